package androidx.compose.foundation.layout;

import unnamed.FullPaddingScope;
import unnamed.Modifier;
import unnamed.PaddingElement;
import unnamed.y81;

/** Renamed layout modifiers: a is fill-max-width; g padding on all sides, f padding by values, j padding per side. */
public abstract class b {
    public static final FillElement a = new FillElement();

    public static Modifier g(y81 modifier, float all) {
        return ((Modifier) modifier).then(new PaddingElement(all, all, all, all));
    }

    public static Modifier f(y81 modifier, FullPaddingScope values) {
        return ((Modifier) modifier).then(new PaddingElement(values.start, values.top, values.end, values.bottom));
    }

    public static Modifier j(y81 modifier, float start, float top, float end, float bottom) {
        return ((Modifier) modifier).then(new PaddingElement(start, top, end, bottom));
    }
}
