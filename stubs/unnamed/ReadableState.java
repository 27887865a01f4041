package unnamed;

/** A snapshot State (see FlagState) as the screen code types it. */
public interface ReadableState {
    Object getValue();
}
