package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for renamed kotlin.text helpers. */
public final class q42 {
    private q42() {
    }

    /** isBlank */
    public static boolean j0(CharSequence text) {
        return StringUtils.isBlank(text);
    }

    /** contains(other, ignoreCase) */
    public static boolean c0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** take: the first n characters. */
    public static String t0(int n, String text) {
        return StringUtils.takeFirst(n, text);
    }
}
