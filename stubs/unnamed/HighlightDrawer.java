package unnamed;

import kotlin.Unit;

/** Plain type for a library branch that no job reaches (text-field cursor drawing); only the members its lines touch. */
public final class HighlightDrawer implements DrawBlock {
    public HighlightDrawer(JobSlot slot, ColorSource color, Object snapshot, ShapeState shape, ColorHolder spec) {
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
