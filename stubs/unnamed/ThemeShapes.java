package unnamed;

/** Stand-in for the Material shapes (not modelled beyond the card corners). */
public final class ThemeShapes {
    public static final ThemeShapes DEFAULT = new ThemeShapes();
}
