package unnamed;

/**
 * The app's shared composable blocks: the participant card's invite button label, the dialogs' confirm label, the refresh icon and the
 * meeting row's more-options icon.
 */
public final class ContentSingletons {
    public static final ComposableLambda textButtonContent = new ComposableLambda(-1743420811, new TextContent("Share invite"), false);
    public static final ComposableLambda confirmContent = new ComposableLambda(1102617415, new TextContent("OK"), false);
    public static final ComposableLambda refreshIcon = new ComposableLambda(-428711379, new IconContent(ImageVector.REFRESH, "Refresh"), false);
    public static final ComposableLambda moreOptionsIcon = new ComposableLambda(-1270153127, new IconContent(ImageVector.MORE, "More options"), false);
}
