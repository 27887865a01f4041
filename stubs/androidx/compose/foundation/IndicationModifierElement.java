package androidx.compose.foundation;

import unnamed.ModifierElement;
import unnamed.IndicationNodeFactory;
import unnamed.MutableInteractionSource;

/** Stand-in for the IndicationModifierElement modifier element; a View takes nothing from it. */
public class IndicationModifierElement extends ModifierElement {
    public IndicationModifierElement(MutableInteractionSource source, IndicationNodeFactory indication) {
    }
}
