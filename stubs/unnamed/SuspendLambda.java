package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

/**
 * Stand-in for the renamed kotlin SuspendLambda: the real coroutine base (ContinuationImpl, a
 * suspend function) with create's arguments in the order the decompiled lambdas override it. The
 * real SuspendLambda is a Function of Object, which javac refuses beside their raw Function2.
 */
public abstract class SuspendLambda extends ContinuationImpl implements SuspendFunction {
    protected SuspendLambda(int arity, Continuation completion) {
        super(completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
