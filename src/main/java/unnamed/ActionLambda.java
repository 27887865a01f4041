package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Click action that hands its captured argument to a callback (kind 0: the participant card passes the meeting).
 */
public final class ActionLambda implements Function0 {
    public final Function1 callback;
    public final Object argument;

    public ActionLambda(Function1 callback, int kind, Object argument) {
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        callback.invoke(argument);
        return Unit.INSTANCE;
    }
}
