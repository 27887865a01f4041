package unnamed;

import kotlin.Unit;

/** Plain type for a library branch that no job reaches (text-field cursor drawing: the blink effect); only the members its lines touch. */
public final class SlotTask implements EffectBlock {
    public SlotTask(JobSlot slot, Object continuation, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
