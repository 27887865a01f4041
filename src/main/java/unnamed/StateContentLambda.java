package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Label contents by kind: 2 is a dialog's dismiss label, Close while the state is busy and Cancel otherwise.
 */
public final class StateContentLambda implements Function3 {
    public final MeetingState state;
    public final int kind;

    public StateContentLambda(MeetingState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object flags) {
        Widgets.text((Composer) composer, state.busy ? "Close" : "Cancel", null, 0L, null, 0, null);
        return Unit.INSTANCE;
    }
}
