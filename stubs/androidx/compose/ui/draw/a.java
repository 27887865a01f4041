package androidx.compose.ui.draw;

import unnamed.UiModifier;
import kotlin.jvm.functions.Function1;

/** Renamed drawWithContent modifier; custom drawing is not modelled. */
public abstract class a {
    public static UiModifier c(UiModifier modifier, Function1 block) {
        return modifier;
    }
}
