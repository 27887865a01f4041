package unnamed;

/** The node constructor and setters (see ComposeNodes) as the screen code names them. */
public final class NodeSetters extends ComposeNodes {
    public static final NodeFactory constructor = factory;
    public static final ComposeBlockFn setLocals = setLocalMap;
}
