package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Stand-in for renamed helpers that several files call under this name; other members are added where their callers need them. */
public class CollectionExt {
    /** joinToString(separator, transform = transform), as its $default form is called. */
    public static String joinToString(Iterable items, String separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items, separator, "", "", -1, "...", transform);
    }
}
