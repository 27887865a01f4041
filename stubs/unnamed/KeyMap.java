package unnamed;

/**
 * Stand-in for renamed Kotlin runtime helpers (intrinsics) that the decompiled files call under
 * this name; other members are added where their callers need them.
 */
public class KeyMap implements androidx.activity.result.ActivityResultCallback<Object> {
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

    /** An activity-result callback: kind 0 for RoomActivity, kind 1 for MainActivity. */
    public int kind;

    public KeyMap(int kind) {
        this.kind = kind;
    }

    /**
     * Neither result needs more: RoomActivity's contract has already answered the page, and
     * MainActivity asks for the notification permission without acting on the answer.
     */
    @Override
    public void onActivityResult(Object result) {
    }
}
