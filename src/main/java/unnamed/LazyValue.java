package unnamed;

/** A value the container opens for its callers, who read the value field directly. */
public final class LazyValue {
    public final Object value;

    public LazyValue(Object value) {
        this.value = value;
    }
}
