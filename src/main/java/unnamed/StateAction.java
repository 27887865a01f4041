package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Menu actions on a state flag by kind: 6 opens the menu (sets it true), 7 closes it.
 */
public final class StateAction implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 6);
        return Unit.INSTANCE;
    }
}
