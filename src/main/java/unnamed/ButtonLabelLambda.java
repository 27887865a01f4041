package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Button labels by kind: 0 is the admin panel's export button, which reads busy while the state is busy.
 */
public final class ButtonLabelLambda implements Function3 {
    public final MeetingState state;

    public ButtonLabelLambda(MeetingState state, int kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object flags) {
        Widgets.text((Composer) composer, state.busy ? "Working\u2026" : "Export usage CSV", null, 0L, null, 0, null);
        return Unit.INSTANCE;
    }
}
