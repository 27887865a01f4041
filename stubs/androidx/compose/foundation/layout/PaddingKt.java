package androidx.compose.foundation.layout;

import unnamed.FullPaddingScope;
import unnamed.Modifier;
import unnamed.PaddingElement;


/** Stand-in for the padding modifiers: on all sides, by padding values, or per side. */
public abstract class PaddingKt {
    public static Modifier padding(Modifier modifier, float all) {
        return modifier.then(new PaddingElement(all, all, all, all));
    }

    public static Modifier padding(Modifier modifier, FullPaddingScope values) {
        // Reads sides now; Compose keeps PaddingValues, resolving them at layout.
        return modifier.then(new PaddingElement(values.start, values.top, values.end, values.bottom));
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new PaddingElement(start, top, end, bottom));
    }
}
