package unnamed;

/** Renamed Kotlin intrinsics. */
public final class Checks {
    public static boolean areEqual(Object a, Object b) {
        return KeyMap.areEqual(a, b);
    }
}
