package androidx.compose.foundation.layout;

import unnamed.Modifier;
import unnamed.ModifierElement;

/** Renamed size modifiers: a fill-max-width, c fill-max-size, c(h) a height, i(m, s) a size; sizes are not modelled. */
public abstract class c {
    public static final FillElement a = new FillElement();
    public static final FillElement c = new FillElement();

    public static Modifier c(float height) {
        return new ModifierElement();
    }

    public static Modifier i(Modifier modifier, float size) {
        return ((Modifier) modifier).then(new ModifierElement());
    }
}
