package unnamed;

/** The node constructor and setters (see ComposeNodes) as the screen code names them. */
public final class NodeSetters {
    public static final NodeFactory constructor = ComposeNodes.factory;
    public static final ComposeBlockFn setMeasurePolicy = ComposeNodes.setMeasurePolicy;
    public static final ComposeBlockFn setLocals = ComposeNodes.setLocalMap;
    public static final ComposeBlockFn setCompositeKeyHash = ComposeNodes.setCompositeKeyHash;
    public static final ComposeBlockFn setModifier = ComposeNodes.setModifier;
}
