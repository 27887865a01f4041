package unnamed;

/** Stand-in for a Compose mutable state under another renamed name: a FlagState. */
public class ObservableValue extends FlagState {
    public ObservableValue(Object value) {
        super(value);
    }
}
