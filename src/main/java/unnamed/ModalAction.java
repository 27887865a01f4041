package unnamed;

import com.torvavia.meet.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 1: the screen's onModal, which shows the given ModalContent in the root's modal state, or none for null. */
public final class ModalAction implements Function1 {
    public final ReadableState state;

    public ModalAction(MainActivity activity, int kind, ReadableState state) {
        this.state = state;
    }

    @Override
    public Object invoke(Object modal) {
        ((MutableState) state).setValue(modal);
        return Unit.INSTANCE;
    }
}
