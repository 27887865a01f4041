package unnamed;

/** The theme local COLORS (see ThemeLocals) under a renamed name. */
public final class ColorLocals {
    public static final LocalKey localColors = ThemeLocals.COLORS;
}
