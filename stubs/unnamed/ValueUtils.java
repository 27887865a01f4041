package unnamed;

/** Stand-in for a text range packed in a long (start in the high half, end in the low half); other members are added where their callers need them. */
public final class ValueUtils {
    public final long packed;

    public ValueUtils(long packed) {
        this.packed = packed;
    }

    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) range;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValueUtils && ((ValueUtils) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    /** Two packed text ranges are equal. */
    public static boolean equal(long a, long b) {
        return a == b;
    }
}
