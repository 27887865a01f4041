package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for a CompositionLocal key: its default comes from a factory; Composer.provide sets it. */
public class LocalKey {
    private final Function0 defaultFactory;
    private Object defaultValue;

    public LocalKey(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public synchronized Object defaultValue() {
        if (defaultValue == null) {
            defaultValue = defaultFactory.invoke();
        }
        return defaultValue;
    }
}
