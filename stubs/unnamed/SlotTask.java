package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Plain type for a library branch that no job reaches (text-field cursor drawing: the blink effect); only the members its lines touch. */
public final class SlotTask implements Function2 {
    public SlotTask(JobSlot slot, Object continuation, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
