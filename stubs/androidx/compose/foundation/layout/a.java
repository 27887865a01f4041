package androidx.compose.foundation.layout;

import unnamed.Modifier;
import unnamed.PaddingElement;
import unnamed.y81;

/** Renamed layout modifiers: f is padding on all sides. */
public abstract class a {
    public static Modifier f(y81 modifier, float all) {
        return ((Modifier) modifier).then(new PaddingElement(all, all, all, all));
    }
}
