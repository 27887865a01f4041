package unnamed;

/**
 * Renamed grab-bag of the UI code; here the shared button labels of the older participant card
 * and dialog row (see ContentSingletons). Other members are added where their callers need them.
 */
public final class ViewModelScope {
    public static final ComposableLambda buttonContent = ContentSingletons.textButtonContent;
    public static final ComposableLambda textButtonContent = ContentSingletons.confirmContent;
}
