package unnamed;

/** Stand-in for renamed Compose UI helpers (focus state resolution and others). */
public final class KeyUtils {
    static FocusStateKind resolveFocusState(FocusEventNode node) {
        return FocusStateKind.Inactive;
    }

    static void dispatchFocusChange(FocusTarget target) {
    }
}
