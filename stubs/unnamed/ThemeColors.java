/*
 * Builds fixed light or dark colour values from the constructor flag; DEFAULT and DARK hold one of
 * each as AppColors, a subclass.
 */
package unnamed;

/** Stand-in for the Material colour scheme (fields under every name the files read). */
public class ThemeColors {
    public static final ThemeColors DEFAULT = new AppColors(false);
    public static final ThemeColors DARK = new AppColors(true);

    public final long primary;
    public final long onPrimary;
    public final long onSurfaceVariant;
    public final long error;
    public final long surface;
    public final long onSurface;
    public final long containerColor;
    public final long contentColor;
    public final long textColor;
    public final long messageColor;
    public final long hintColor;

    protected ThemeColors(boolean dark) {
        primary = ColorValue.of(dark ? 0xFF9FA8DA : 0xFF3F51B5);
        onPrimary = ColorValue.of(dark ? 0xFF1A237E : 0xFFFFFFFF);
        onSurfaceVariant = ColorValue.of(dark ? 0xFFC4C7C5 : 0xFF5F6368);
        error = ColorValue.of(dark ? 0xFFF2B8B5 : 0xFFB3261E);
        surface = ColorValue.of(dark ? 0xFF121212 : 0xFFFFFFFF);
        onSurface = ColorValue.of(dark ? 0xFFE6E1E5 : 0xFF1B1B1F);
        containerColor = ColorValue.of(dark ? 0xFF2C2F3A : 0xFFE8EAF6);
        contentColor = onSurface;
        textColor = ColorValue.of(0xFF1B1B1F);
        messageColor = primary;
        hintColor = onSurfaceVariant;
    }
}
