package unnamed;

/** The theme local COLORS (see ThemeLocals) under a renamed name. */
public final class ColorSchemeLocals {
    public static final LocalKey LOCAL = ThemeLocals.COLORS;
}
