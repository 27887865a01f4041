package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.Indication;

/** Composed indication modifier; indications draw nothing here. */
public final class IndicationWrapper implements Function3 {
    /**
     * All three arguments are dropped; nothing is kept.
     */
    public IndicationWrapper(Indication indication, int kind, MutableInteractionSource source) {
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object flags) {
        return modifier;
    }
}
