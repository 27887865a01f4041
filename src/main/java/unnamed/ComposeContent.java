package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * MainActivity's root composable (kind 0). Interim: it composes nothing until the root screen
 * (MeetingScreenLambda and the meeting content) joins the build.
 */
public final class ComposeContent implements Function2 {
    public final int kind;
    public final Object owner;

    public ComposeContent(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
