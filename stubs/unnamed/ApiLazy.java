package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Stand-in for the renamed Kotlin synchronized lazy; hands on to kotlin.LazyKt.lazy. */
public final class ApiLazy implements Lazy<Object> {
    public final Lazy<Object> lazy;

    public ApiLazy(Function0<?> initializer) {
        lazy = LazyKt.lazy((Function0<Object>) initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
