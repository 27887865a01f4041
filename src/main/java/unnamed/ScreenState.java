/*
 * Abstract scope provider exposing media and navigation state through getters.
 */
package unnamed;

public abstract class ScreenState extends ScopeProvider {
    public abstract MediaState getMediaState();

    public abstract NavigationState getNavigationState();
}
