package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Callbacks by kind: 2 hands the captured entry to the captured action; 9 is the layer block of an animated value (layers are not drawn).
 */
public final class CallbackLambda implements Function0, Function1 {
    public final Object first;
    public final Object second;

    public CallbackLambda(int kind, Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public CallbackLambda(int kind, Object first) {
        this(kind, first, null);
    }

    @Override
    public Object invoke() {
        ((Function1) first).invoke(second);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object layer) {
        return Unit.INSTANCE;
    }
}
