package unnamed;

import kotlin.text.StringsKt;

/**
 * Stand-in for renamed Kotlin string helpers; each hands on to kotlin.text.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    public static String takeFirst(int count, String text) {
        return StringsKt.take(text, count);
    }
}
