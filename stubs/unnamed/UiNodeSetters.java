package unnamed;

/** The node constructor and setters (see ComposeNodes) under a renamed holder. */
public final class UiNodeSetters extends ComposeNodes {
    public static final NodeFactory constructor = factory;
}
