package unnamed;

/** The node constructor (b) and setters (c modifier, d locals, e measure policy, f key hash; see ComposeNodes) under renamed names. */
public final class ex {
    public static final NodeFactory b = ComposeNodes.factory;
    public static final ComposeBlockFn c = ComposeNodes.setModifier;
    public static final ComposeBlockFn d = ComposeNodes.setLocalMap;
    public static final ComposeBlockFn e = ComposeNodes.setMeasurePolicy;
    public static final ComposeBlockFn f = ComposeNodes.setCompositeKeyHash;
}
