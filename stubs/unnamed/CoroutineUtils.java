package unnamed;

import kotlin.ResultKt;

/** Stand-in for renamed Kotlin coroutine runtime helpers; each hands on to the real stdlib. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** Rethrows the failure a coroutine was resumed with. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
