package unnamed;

/** The layout node's companion (see UiNode) under a renamed name. */
public final class fx {
    public static final UiNode b = UiNode.COMPANION;
}
