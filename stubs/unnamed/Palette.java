package unnamed;

/** The app's fixed card colours (stand-in values): a light blue to lilac gradient that keeps dark text readable. */
public final class Palette {
    public static final long gradientStart = ColorValue.of(0xFFBBDEFB);
    public static final long gradientEnd = ColorValue.of(0xFFE1BEE7);
    public static final long DARK = ColorValue.of(0xFF90CAF9);
    public static final long LIGHT = ColorValue.of(0xFFE3F2FD);
}
