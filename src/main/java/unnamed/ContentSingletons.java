package unnamed;

/**
 * The app's shared composable blocks: the participant card's invite button label, the dialogs' confirm label and the refresh icon.
 */
public final class ContentSingletons {
    public static final ComposableLambda textButtonContent = new ComposableLambda(-1743420811, new TextContent("Share invite"), false);
    public static final ComposableLambda confirmContent = new ComposableLambda(1102617415, new TextContent("OK"), false);
    public static final ComposableLambda refreshIcon = new ComposableLambda(-428711379, new IconContent(bn0.REFRESH, "Refresh"), false);
}
