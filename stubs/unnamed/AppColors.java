package unnamed;

/** The colour scheme (see ThemeColors) as the app names it, with the app's gradient colours. */
public class AppColors extends ColorScheme {
    public static final long gradientStart = Palette.gradientStart;
    public static final long gradientEnd = Palette.gradientEnd;

    AppColors(boolean dark) {
        super(dark);
    }
}
