package androidx.compose.foundation;

import unnamed.ModifierElement;
import unnamed.ScrollState;

/** Stand-in for the ScrollSemanticsElement modifier element; a View takes nothing from it. */
public class ScrollSemanticsElement extends ModifierElement {
    public ScrollSemanticsElement(ScrollState state) {
    }
}
