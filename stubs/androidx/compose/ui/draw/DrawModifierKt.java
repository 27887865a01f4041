package androidx.compose.ui.draw;

import kotlin.jvm.functions.Function1;

import unnamed.UiModifier;


/** Stand-in for the drawWithContent modifier; custom drawing is not modelled. */
public abstract class DrawModifierKt {
    public static UiModifier drawWithContent(UiModifier modifier, Function1 block) {
        return modifier;
    }
}
