package unnamed;

/** Stand-in for DataStore's renamed preferences key: the key of a string setting. */
public final class SettingsKey {
}
