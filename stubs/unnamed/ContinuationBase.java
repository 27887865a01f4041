package unnamed;

import kotlin.coroutines.Continuation;

/** The suspend-lambda base (see SuspendLambda) under the name ValueCheckSuspendLambda extends. */
public abstract class ContinuationBase extends SuspendLambda {
    protected ContinuationBase(int arity, Continuation completion) {
        super(arity, completion);
    }
}
