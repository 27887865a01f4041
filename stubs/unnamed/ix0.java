package unnamed;

/** Renamed MaterialTheme accessors: i gives the colour scheme, k the typography. */
public final class ix0 {
    public static AppColors i(Composer composer) {
        return (AppColors) composer.consume(ThemeLocals.COLORS);
    }

    public static Typography k(Composer composer) {
        return (Typography) composer.consume(ThemeLocals.TYPOGRAPHY);
    }
}
