package unnamed;

/** A snapshot State (see FlagState) under another name. */
public interface StateValue extends ReadableState {
}
