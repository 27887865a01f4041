package unnamed;

/**
 * The open meeting's title bar actions (MeetingScreenLambda kind 3): lock or unlock (onToggleLock)
 * and leave (onLeave).
 */
public final class MeetingActionsContent implements Fn2 {
    public final Fn0 onToggleLock;
    public final Meeting room;
    public final Fn0 onLeave;

    public MeetingActionsContent(MeetingState state, Fn0 onToggleLock, Meeting room, Fn0 onLeave, FlagState menu) {
        this.onToggleLock = onToggleLock;
        this.room = room;
        this.onLeave = onLeave;
    }

    @Override
    public Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        Widgets.button(composer, Widgets.TEXT, onToggleLock, TestTags.tag(ModifierCompanion.INSTANCE, "meet.lock", composer), true,
                new TextContent(room.locked ? "Unlock" : "Lock"));
        Widgets.button(composer, Widgets.TEXT, onLeave, TestTags.tag(ModifierCompanion.INSTANCE, "meet.leave", composer), true,
                new TextContent("Leave"));
        return UnitResult.INSTANCE;
    }
}
