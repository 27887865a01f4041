package unnamed;

/** Stand-in for the renamed kotlin.Result helpers. */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** The exception of a failed outcome, or null for a value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }
}
