package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


/** The open meeting's title bar title (MeetingScreenLambda kind 3; kind 1): its title, and below it the code and whether it is locked. */
public final class MeetingTitleContent implements Function2 {
    public final Meeting room;
    public final MeetingInfo info;

    public MeetingTitleContent(Meeting room, int kind, MeetingInfo info) {
        this.room = room;
        this.info = info;
    }

    @Override
    public Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        Widgets.text(composer, room.title, null, 0L, TextWeight.bold, 1, ((TextStyles) composer.consume(ThemeLocals.TYPOGRAPHY)).title);
        Widgets.text(composer, room.code + (room.locked ? " \u00b7 locked" : "") + (info.isHost ? " \u00b7 you host" : ""), null,
                MaterialTheme.colorScheme(composer).onSurfaceVariant, null, 1, MaterialTheme.typography(composer).bodySmall);
        return Unit.INSTANCE;
    }
}
