package androidx.compose.foundation.layout;

import unnamed.ModifierElement;

/** Stand-in for the fill-max-size/width modifier element; sizes are not modelled. */
public class FillElement extends ModifierElement {
}
