package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for DataStore's renamed mutable preferences: the values an edit block writes. */
public final class PreferencesController {
    public final Map<SettingsKey, String> values = new LinkedHashMap<>();

    public void writeString(SettingsKey key, String value) {
        values.put(key, value);
    }
}
