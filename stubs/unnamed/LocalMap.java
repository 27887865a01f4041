package unnamed;

import java.util.Map;

/** Stand-in for the composer's map of provided composition locals. */
public class LocalMap implements LocalValueMap {
    /** The map with nothing provided: every local reads its default. */
    public static final LocalMap EMPTY = new LocalMap(java.util.Collections.emptyMap());
    final Map<LocalKey, Object> values;

    LocalMap(Map<LocalKey, Object> values) {
        this.values = values;
    }

    public Object get(LocalKey key) {
        return values.containsKey(key) ? values.get(key) : key.defaultValue();
    }
}
