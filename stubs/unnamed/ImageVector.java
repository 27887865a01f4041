package unnamed;

/** Stand-in for ImageVector: the Material icons the app uses, each drawn as a plain text glyph. */
public final class ImageVector {
    public static final ImageVector PERSON = new ImageVector("\u263A");
    public static final ImageVector CLOCK = new ImageVector("\u23F0");
    public static final ImageVector LOCK = new ImageVector("\u26BF");
    public static final ImageVector MORE = new ImageVector("\u22EE");
    public static final ImageVector REFRESH = new ImageVector("\u21BB");
    public static final ImageVector SPARKLE = new ImageVector("\u2728");
    public final String glyph;

    public ImageVector(String glyph) {
        this.glyph = glyph;
    }
}
