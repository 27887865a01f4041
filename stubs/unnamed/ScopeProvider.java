package unnamed;

/** Stand-in for renamed coroutine-scope accessors. */
public final class ScopeProvider {
    private ScopeProvider() {
    }
    /** The DataStore key that TourCoroutine case 1 writes a TourRequest's value under. */
    public static final SettingsKey settingsKey = new SettingsKey();
}
