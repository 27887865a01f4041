package unnamed;

/** Stand-in for the renamed kotlin.Result helpers under MainActivity's name; ms1 carries them. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return ms1.a(result);
    }
}
