package androidx.compose.foundation.layout;

import unnamed.Modifier;
import unnamed.PaddingElement;

/** Renamed layout modifiers: f is padding on all sides. */
public abstract class a {
    public static Modifier f(Modifier modifier, float all) {
        return ((Modifier) modifier).then(new PaddingElement(all, all, all, all));
    }
}
