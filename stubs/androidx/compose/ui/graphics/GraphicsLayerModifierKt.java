package androidx.compose.ui.graphics;

import kotlin.jvm.functions.Function1;

import unnamed.Modifier;


/** Stand-in for the graphicsLayer modifier; layers are not modelled. */
public abstract class GraphicsLayerModifierKt {
    public static Modifier graphicsLayer(Modifier modifier, Function1 block) {
        return modifier;
    }
}
