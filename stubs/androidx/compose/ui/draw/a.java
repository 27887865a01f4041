package androidx.compose.ui.draw;

import unnamed.DrawBlock;
import unnamed.UiModifier;

/** Renamed drawWithContent modifier; custom drawing is not modelled. */
public abstract class a {
    public static UiModifier c(UiModifier modifier, DrawBlock block) {
        return modifier;
    }
}
