package unnamed;

import kotlin.Result;


/** Stand-in for kotlin.Result's exceptionOrNull, which Java cannot call by its name. */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** The failure's exception, or null for a value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
