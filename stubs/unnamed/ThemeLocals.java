package unnamed;

/** Stand-in for the theme's composition locals: colours, text styles and the content colour. */
public final class ThemeLocals {
    public static final LocalKey COLORS = new LocalKey(() -> ThemeColors.DEFAULT);
    public static final LocalKey TYPOGRAPHY = new LocalKey(() -> Typography.DEFAULT);
    /** The colour that text and icons take where none is given; null means the scheme's onSurface. */
    public static final LocalKey CONTENT_COLOR = new LocalKey(() -> 0L);
}
