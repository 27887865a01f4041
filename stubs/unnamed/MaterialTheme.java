package unnamed;

/** Stand-in for the MaterialTheme accessors: the colour scheme and the typography of the theme in force. */
public final class MaterialTheme {
    public static AppColors colorScheme(Composer composer) {
        return (AppColors) composer.consume(ThemeLocals.COLORS);
    }

    public static Typography typography(Composer composer) {
        return (Typography) composer.consume(ThemeLocals.TYPOGRAPHY);
    }
}
