package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for a Material theme value (its colour scheme) and for Modifier.semantics. */
public final class ThemeDefaults {
    public final ThemeColors colors;

    ThemeDefaults(ThemeColors colors) {
        this.colors = colors;
    }

    public static ThemeDefaults of(ThemeColors colors, boolean dynamic, ThemeShapes shapes) {
        return new ThemeDefaults(colors);
    }

    public static Modifier withSemantics(Modifier modifier, boolean mergeDescendants, Function1 block) {
        return modifier.then(new SemanticsElement(block));
    }
}
