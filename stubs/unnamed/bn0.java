package unnamed;

/** Stand-in for ImageVector: the Material icons the app uses, each drawn as a plain text glyph. */
public final class bn0 {
    public static final bn0 PERSON = new bn0("\u263A");
    public static final bn0 CLOCK = new bn0("\u23F0");
    public static final bn0 LOCK = new bn0("\u26BF");
    public static final bn0 MORE = new bn0("\u22EE");
    public static final bn0 REFRESH = new bn0("\u21BB");
    public static final bn0 SPARKLE = new bn0("\u2728");
    public final String glyph;

    public bn0(String glyph) {
        this.glyph = glyph;
    }
}
