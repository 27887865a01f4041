package unnamed;

/** Stand-in for DataStore's renamed preferences key: a named key of a string setting. */
public final class SettingsKey {
    public final String name;

    public SettingsKey(String name) {
        this.name = name;
    }
}
