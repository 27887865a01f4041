package unnamed;

/** A snapshot MutableState (see FlagState) under a renamed type. */
public interface ya1 extends ReadableState {
    void setValue(Object value);
}
