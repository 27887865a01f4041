package unnamed;

import java.util.Map;

/** Stand-in for the composer's map of provided composition locals. */
public class LocalMap implements ej1, LocalValueMap {
    final Map<LocalKey, Object> values;

    LocalMap(Map<LocalKey, Object> values) {
        this.values = values;
    }

    public Object get(LocalKey key) {
        return values.containsKey(key) ? values.get(key) : key.defaultValue();
    }
}
