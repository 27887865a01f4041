/*
 * Title bar actions for an open meeting: two tagged text buttons that run the captured lock and
 * leave callbacks. The state and menu flag given to the constructor are not stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


/**
 * The open meeting's title bar actions (MeetingScreenLambda kind 3): lock or unlock (onToggleLock)
 * and leave (onLeave).
 */
public final class MeetingActionsContent implements Function2 {
    public final Function0 onToggleLock;
    public final Meeting room;
    public final Function0 onLeave;

    public MeetingActionsContent(MeetingState state, Function0 onToggleLock, Meeting room, Function0 onLeave, FlagState menu) {
        this.onToggleLock = onToggleLock;
        this.room = room;
        this.onLeave = onLeave;
    }

    @Override
    public Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        // The label names the action to take, read from the meeting's locked flag: a locked room
        // reads "Unlock", an unlocked one "Lock".
        Widgets.button(composer, Widgets.TEXT, onToggleLock, TestTags.tag(ModifierCompanion.INSTANCE, "meet.lock", composer), true,
                new TextContent(room.locked ? "Unlock" : "Lock"));
        Widgets.button(composer, Widgets.TEXT, onLeave, TestTags.tag(ModifierCompanion.INSTANCE, "meet.leave", composer), true,
                new TextContent("Leave"));
        return Unit.INSTANCE;
    }
}
