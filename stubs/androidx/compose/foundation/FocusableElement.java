package androidx.compose.foundation;

import unnamed.ModifierElement;
import unnamed.MutableInteractionSource;

/** Stand-in for the FocusableElement modifier element; a View takes nothing from it. */
public class FocusableElement extends ModifierElement {
    public FocusableElement(MutableInteractionSource source) {
    }
}
