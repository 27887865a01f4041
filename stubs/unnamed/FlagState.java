package unnamed;

/** Stand-in for a snapshot MutableState (mutableStateOf): setting a different value schedules one recomposition of every ComposeView. */
public class FlagState implements ReadableState, ya1, StateValue {
    private volatile Object value;

    public FlagState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!KeyMap.areEqual(this.value, value)) {
            this.value = value;
            ComposeView.invalidateAll();
        }
    }
}
