package unnamed;

/** Stand-in for the layout node's constructor and setters. */
public class ComposeNodes {
    public static final NodeFactory factory = new NodeFactory();
    public static final ComposeBlockFn setMeasurePolicy = ComposeBlockFn.SET_MEASURE_POLICY;
    /**
     * Unlike Compose, this and setCompositeKeyHash do nothing.
     */
    public static final ComposeBlockFn setLocalMap = ComposeBlockFn.SET_LOCALS;
    public static final ComposeBlockFn setCompositeKeyHash = ComposeBlockFn.SET_KEY_HASH;
    public static final ComposeBlockFn setModifier = ComposeBlockFn.SET_MODIFIER;
}
