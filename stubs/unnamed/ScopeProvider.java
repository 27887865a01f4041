package unnamed;

/** Stand-in for a renamed holder of top-level values; here the tour's DataStore key. */
public final class ScopeProvider {
    private ScopeProvider() {
    }

    /** The DataStore key that TourCoroutine case 1 writes a TourRequest's value under. */
    public static final SettingsKey settingsKey = new SettingsKey();
}
