package unnamed;

/** The theme local TYPOGRAPHY (see ThemeLocals) under a renamed name. */
public final class TypographyLocals {
    public static final LocalKey LOCAL = ThemeLocals.TYPOGRAPHY;
}
