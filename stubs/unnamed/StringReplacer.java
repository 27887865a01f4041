package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for the renamed Kotlin String.replace; hands on to kotlin.text. */
public final class StringReplacer {
    private StringReplacer() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
