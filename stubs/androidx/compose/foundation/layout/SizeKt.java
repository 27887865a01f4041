package androidx.compose.foundation.layout;

import unnamed.Modifier;
import unnamed.ModifierElement;


/** Stand-in for the size modifiers: fill-max-width, fill-max-size, a height and a size; sizes are not modelled. */
public abstract class SizeKt {
    public static final FillElement FillWholeMaxWidth = new FillElement();
    public static final FillElement FillWholeMaxSize = new FillElement();

    public static Modifier height(float height) {
        return new ModifierElement();
    }

    public static Modifier size(Modifier modifier, float size) {
        return modifier.then(new ModifierElement());
    }
}
