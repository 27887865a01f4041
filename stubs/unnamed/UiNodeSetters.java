package unnamed;

/** The node constructor and setters (see ComposeNodes) under a renamed holder. */
public final class UiNodeSetters {
    public static final NodeFactory constructor = ComposeNodes.factory;
    public static final ComposeBlockFn setMeasurePolicy = ComposeNodes.setMeasurePolicy;
    public static final ComposeBlockFn setLocalMap = ComposeNodes.setLocalMap;
    public static final ComposeBlockFn setCompositeKeyHash = ComposeNodes.setCompositeKeyHash;
    public static final ComposeBlockFn setModifier = ComposeNodes.setModifier;
}
