package androidx.compose.foundation;

import unnamed.ModifierElement;
import unnamed.ScrollState;

/** Stand-in for the ScrollingLayoutElement modifier element; a View takes nothing from it. */
public class ScrollingLayoutElement extends ModifierElement {
    public ScrollingLayoutElement(ScrollState state) {
    }
}
