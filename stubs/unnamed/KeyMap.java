package unnamed;

/**
 * Stand-in for renamed Kotlin runtime helpers (intrinsics) that the decompiled files call under
 * this name; other members are added where their callers need them.
 */
public class KeyMap {
    public static void lateinit(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    public static boolean equalsValue(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean areEqual(Object a, Object b) {
        return equalsValue(a, b);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
