package androidx.compose.foundation.layout;

import unnamed.FullPaddingScope;
import unnamed.Modifier;
import unnamed.PaddingElement;

/** Renamed layout modifiers: a is fill-max-width; g padding on all sides, f padding by values, j padding per side. */
public abstract class b {
    public static final FillElement a = new FillElement();

    public static Modifier g(Modifier modifier, float all) {
        return ((Modifier) modifier).then(new PaddingElement(all, all, all, all));
    }

    public static Modifier f(Modifier modifier, FullPaddingScope values) {
        return ((Modifier) modifier).then(new PaddingElement(values.start, values.top, values.end, values.bottom));
    }

    public static Modifier j(Modifier modifier, float start, float top, float end, float bottom) {
        return ((Modifier) modifier).then(new PaddingElement(start, top, end, bottom));
    }
}
