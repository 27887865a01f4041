package unnamed;

/** Plain type for a library branch that no job reaches (animated visibility); only the members its lines touch. */
public class StateTransition {
    public final FlagState targetState = new FlagState(null);

    public Object getCurrentState() {
        return targetState.getValue();
    }

    public Object getSegment() {
        return null;
    }
}
