package unnamed;

import kotlin.reflect.KClass;

/** Stand-in for the renamed kotlin.jvm.internal.Reflection; hands on to it. */
public final class Reflection {
    private Reflection() {
    }

    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
