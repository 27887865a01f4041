package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Plain type for a library branch that no job reaches (text-field cursor drawing); only the members its lines touch. */
public final class HighlightDrawer implements Function1 {
    public HighlightDrawer(JobSlot slot, ColorSource color, Object snapshot, ShapeState shape, ColorHolder spec) {
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
