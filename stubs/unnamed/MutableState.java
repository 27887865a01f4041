package unnamed;

/** Stand-in for a snapshot MutableState (see FlagState). */
public interface MutableState extends ReadableState {
    void setValue(Object value);
}
