package androidx.compose.ui.graphics;

import kotlin.jvm.functions.Function1;
import unnamed.Modifier;

/** Renamed graphicsLayer modifier; layers are not modelled. */
public abstract class a {
    public static Modifier a(Modifier modifier, Function1 block) {
        return modifier;
    }
}
