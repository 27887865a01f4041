package unnamed;

/** Stand-in for Compose Color: an sRGB colour packed as ARGB in the high 32 bits; 16 is Unspecified. */
public class ColorValue {
    public static final long UNSPECIFIED = 16L;
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** Packs an ARGB int. */
    public static long of(int argb) {
        return (long) argb << 32;
    }

    /** The ARGB int of a packed colour, or fallback for 0 and Unspecified. */
    public static int argb(long value, int fallback) {
        return value == 0L || value == UNSPECIFIED ? fallback : (int) (value >>> 32);
    }
}
