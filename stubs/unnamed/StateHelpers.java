package unnamed;

/** Stand-in for the state helpers the files call: rememberUpdatedState, and mutableStateOf remembered in the composition. */
public final class StateHelpers {
    /** rememberUpdatedState(value): one state object per call site, holding the latest value. */
    public static StateValue rememberUpdated(Object value, Composer composer) {
        FlagState state = (FlagState) composer.remember(() -> new FlagState(value));
        state.setValue(value);
        return state;
    }

    /** remember { mutableStateOf(initial) }. */
    public static FlagState remember(Object initial, Composer composer) {
        return (FlagState) composer.remember(() -> new FlagState(initial));
    }
}
