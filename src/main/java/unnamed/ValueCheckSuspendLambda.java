/*
 * Reports whether an int is greater than zero, as a suspend function. invoke builds a fresh
 * instance through create that holds the argument in index, then runs its body at once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ValueCheckSuspendLambda extends SuspendLambda implements Function2 {
    public int index;

    public ValueCheckSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The continuation arrives second, and the int first.
        return ((ValueCheckSuspendLambda) create((Continuation) obj2, Integer.valueOf(((Number) obj).intValue()))).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.SuspendLambda
    public final Continuation create(Continuation completion, Object count) {
        ValueCheckSuspendLambda lambda = new ValueCheckSuspendLambda(2, completion);
        lambda.index = ((Number) count).intValue();
        return lambda;
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The body rethrows a failed resume result before comparing; 0 gives false and 3 gives
        // true.
        return this.index > 0;
    }
}
