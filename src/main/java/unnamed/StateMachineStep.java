/*
 * Implements eight coroutine-body variants that share one SharedState. When resumed, each checks
 * its incoming result, sets a readiness flag and sends null through readySignal. Variants 1, 2, 4,
 * 5 and 6 set firstReady, while variants 0 and 3 and the default branch set secondReady. invoke
 * first builds a fresh step through l, carrying over the variant and state, then resumes it with
 * Unit, so each invocation runs on a new instance.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class StateMachineStep extends b62 implements Function2 {
    public final int variant;
    public final SharedState state;

    /**
     * Arity 2 and the continuation go to the base class; the variant selects the branch in invoke,
     * l and n alike.
     */
    public StateMachineStep(SharedState state, zz continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Every branch does the same thing: the arguments are swapped so that the
                // continuation comes first when passed to l, and the new step is resumed with
                // Unit.
                return ((StateMachineStep) l((zz) obj2, (o10) obj)).n(Unit.INSTANCE);
            case 1:
                return ((StateMachineStep) l((zz) obj2, (o10) obj)).n(Unit.INSTANCE);
            case 2:
                return ((StateMachineStep) l((zz) obj2, (o10) obj)).n(Unit.INSTANCE);
            case 3:
                return ((StateMachineStep) l((zz) obj2, (o10) obj)).n(Unit.INSTANCE);
            case 4:
                return ((StateMachineStep) l((zz) obj2, (o10) obj)).n(Unit.INSTANCE);
            case 5:
                return ((StateMachineStep) l((zz) obj2, (o10) obj)).n(Unit.INSTANCE);
            case 6:
                return ((StateMachineStep) l((zz) obj2, (o10) obj)).n(Unit.INSTANCE);
            default:
                return ((StateMachineStep) l((zz) obj2, (o10) obj)).n(Unit.INSTANCE);
        }
    }

    @Override
    public final zz l(zz continuation, Object obj) {
        switch (this.variant) {
            case 0:
                // The copy shares the same state object, so flags it sets are visible to anyone
                // holding that state.
                return new StateMachineStep(this.state, continuation, 0);
            case 1:
                return new StateMachineStep(this.state, continuation, 1);
            case 2:
                return new StateMachineStep(this.state, continuation, 2);
            case 3:
                return new StateMachineStep(this.state, continuation, 3);
            case 4:
                return new StateMachineStep(this.state, continuation, 4);
            case 5:
                return new StateMachineStep(this.state, continuation, 5);
            case 6:
                return new StateMachineStep(this.state, continuation, 6);
            default:
                return new StateMachineStep(this.state, continuation, 7);
        }
    }

    @Override
    public final Object n(Object obj) {
        switch (this.variant) {
            case 0:
                // The incoming result is checked before any flag changes.
                CoroutineUtils.checkResult(obj);
                SharedState sharedState = this.state;
                // Setting the flag before the send means whatever reacts to the signal can already
                // read it as true.
                sharedState.secondReady = true;
                sharedState.readySignal.send(null);
                return Unit.INSTANCE;
            case 1:
                CoroutineUtils.checkResult(obj);
                SharedState sharedState2 = this.state;
                // Variants 1, 2, 4, 5 and 6 all mark the first flag; only 0, 3 and the default
                // mark the second.
                sharedState2.firstReady = true;
                sharedState2.readySignal.send(null);
                return Unit.INSTANCE;
            case 2:
                CoroutineUtils.checkResult(obj);
                SharedState sharedState3 = this.state;
                sharedState3.firstReady = true;
                sharedState3.readySignal.send(null);
                return Unit.INSTANCE;
            case 3:
                CoroutineUtils.checkResult(obj);
                SharedState sharedState4 = this.state;
                sharedState4.secondReady = true;
                sharedState4.readySignal.send(null);
                return Unit.INSTANCE;
            case 4:
                CoroutineUtils.checkResult(obj);
                SharedState sharedState5 = this.state;
                sharedState5.firstReady = true;
                sharedState5.readySignal.send(null);
                return Unit.INSTANCE;
            case 5:
                CoroutineUtils.checkResult(obj);
                SharedState sharedState6 = this.state;
                sharedState6.firstReady = true;
                sharedState6.readySignal.send(null);
                return Unit.INSTANCE;
            case 6:
                CoroutineUtils.checkResult(obj);
                SharedState sharedState7 = this.state;
                sharedState7.firstReady = true;
                sharedState7.readySignal.send(null);
                return Unit.INSTANCE;
            default:
                CoroutineUtils.checkResult(obj);
                SharedState sharedState8 = this.state;
                sharedState8.secondReady = true;
                sharedState8.readySignal.send(null);
                return Unit.INSTANCE;
        }
    }
}
