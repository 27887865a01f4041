package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Stand-in for renamed Kotlin collection builders; each hands on to kotlin.collections. */
public final class CollectionsJVM {
    private CollectionsJVM() {
    }

    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
