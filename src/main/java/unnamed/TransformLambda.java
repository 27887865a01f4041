package unnamed;

/**
 * The participant-name selector (see SelectorLambda) under the name the older card uses.
 */
public final class TransformLambda extends SelectorLambda implements Collector {
    public TransformLambda(int kind) {
        super(kind);
    }
}
