package unnamed;

/** The colour scheme (see ThemeColors) under another name. */
public class ColorScheme extends ThemeColors {
    protected ColorScheme(boolean dark) {
        super(dark);
    }
}
