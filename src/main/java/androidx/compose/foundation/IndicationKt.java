/*
 * Turns an indication into a modifier step that shares the caller's interaction source: node
 * factories become an element, other indications go through a composed wrapper, and null leaves
 * the chain as it was.
 */
package androidx.compose.foundation;

import unnamed.DefaultEmpty;
import unnamed.DefaultIndicationProvider;
import androidx.compose.foundation.Indication;
import unnamed.IndicationNodeFactory;
import unnamed.IndicationWrapper;
import unnamed.KeyUtils;
import unnamed.Modifier;
import unnamed.MutableInteractionSource;

public abstract class IndicationKt {
    /**
     * Composition local whose default value comes from DefaultIndicationProvider's instance.
     */
    public static final DefaultEmpty LocalIndication = new DefaultEmpty(DefaultIndicationProvider.INSTANCE, 1);

    /**
     * A null indication returns the modifier unchanged. Node factories become an element, and
     * other indications need a composed wrapper.
     */
    public static final Modifier indication(Modifier modifier, MutableInteractionSource mutableInteractionSource, Indication indication) {
        return indication == null ? modifier : indication instanceof IndicationNodeFactory ? modifier.then(new IndicationModifierElement(mutableInteractionSource, (IndicationNodeFactory) indication)) : KeyUtils.composed(modifier, new IndicationWrapper(indication, 2, mutableInteractionSource));
    }
}
