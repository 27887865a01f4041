package unnamed;

/**
 * Stand-in for renamed Kotlin precondition helpers that throw the failure they describe; other
 * members are added where their callers need them.
 */
public final class Failures {
    private Failures() {
    }

    public static void invalidArgument(String message, String value) {
        throw new IllegalArgumentException(message + value);
    }

    public static void invalidArgumentCode(int value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    public static void invalidArgumentMessage(String message) {
        throw new IllegalArgumentException(message);
    }
}
