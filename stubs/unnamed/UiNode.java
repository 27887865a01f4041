package unnamed;

/** Stand-in for the layout node's companion, which the files only touch. */
public final class UiNode {
    public static final UiNode COMPANION = new UiNode();
}
