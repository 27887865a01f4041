package unnamed;

import kotlin.text.StringsKt;

/**
 * Stand-in for renamed Kotlin string helpers; each hands on to kotlin.text.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

}
