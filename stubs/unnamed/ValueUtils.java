package unnamed;

/** Stand-in for renamed Compose text helpers (text ranges and others). */
public final class ValueUtils {
    /** Two packed text ranges are equal. */
    public static boolean equal(long a, long b) {
        return a == b;
    }
}
