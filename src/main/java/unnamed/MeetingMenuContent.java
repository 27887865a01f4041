package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * The items of a meeting row's menu (RecapCardContent): share the invite (onShare), add to calendar (onCalendar), invite by email (onInvite, given the meeting) and, for its host (showActions), end the meeting (onEnd). Each closes the menu first; the remaining arguments are not needed here.
 */
public final class MeetingMenuContent implements Function3 {
    public final Meeting meeting;
    public final Function0 onShare;
    public final Function1 onInvite;
    public final Function0 onCalendar;
    public final Function0 onEnd;
    public final boolean showActions;
    public final MutableState expanded;

    public MeetingMenuContent(Meeting meeting, Function0 onShare, Function1 onInvite, Context context, Function0 onCalendar, Function0 onEnd, boolean showActions,
            MutableState expanded, MutableState selectedIndex, MutableState pendingTitle) {
        this.meeting = meeting;
        this.onShare = onShare;
        this.onInvite = onInvite;
        this.onCalendar = onCalendar;
        this.onEnd = onEnd;
        this.showActions = showActions;
        this.expanded = expanded;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        item(composer, "Share invite", () -> onShare.invoke());
        item(composer, "Add to calendar", () -> onCalendar.invoke());
        item(composer, "Invite by email", () -> onInvite.invoke(meeting));
        composer.startReplaceableGroup(showActions ? 1561040181 : 1561040182);
        if (showActions) {
            item(composer, "End meeting", () -> onEnd.invoke());
        }
        composer.endReplaceableGroup(false);
        return Unit.INSTANCE;
    }

    private void item(Composer composer, String label, Function0 action) {
        Widgets.button(composer, Widgets.TEXT, () -> {
            expanded.setValue(false);
            return action.invoke();
        }, null, true, new TextContent(label));
    }
}
