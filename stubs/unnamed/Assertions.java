package unnamed;

/** Stand-in for the renamed code path the shrinker proved unreachable: reaching it fails. */
public final class Assertions {
    private Assertions() {
    }

    public static void fail() {
        throw new IllegalStateException("unreachable code reached");
    }
}
