package unnamed;

/** The theme local TYPOGRAPHY (see ThemeLocals) under a renamed name. */
public final class TextStyleLocals {
    public static final LocalKey localTextStyles = ThemeLocals.TYPOGRAPHY;
}
