package unnamed;

// Stand-in for the Compose focus-target node that FocusActionTask's library kinds touch.
public class FocusTarget extends ModifierNode {
    private FocusStateKind state = FocusStateKind.Inactive;

    public FocusStateKind getFocusState() {
        return state;
    }

    public void invalidateFocus() {
    }
}
