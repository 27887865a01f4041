package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for AndroidX's SavedStateRegistry: named providers whose bundles are written into the
 * activity's saved state.
 */
public final class SavedStateRegistry {
    public static final String SAVED_COMPONENTS_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";
    public final Map<String, Provider> providers = new LinkedHashMap<>();

    public final void registerSavedStateProvider(String key, Provider provider) {
        providers.put(key, provider);
    }

    public final void performSave(Bundle outState) {
        Bundle components = new Bundle();
        for (Map.Entry<String, Provider> entry : providers.entrySet()) {
            components.putBundle(entry.getKey(), entry.getValue().saveState());
        }
        if (!components.isEmpty()) {
            outState.putBundle(SAVED_COMPONENTS_KEY, components);
        }
    }

    /** A component's saved state, as AndroidX's SavedStateRegistry.SavedStateProvider. */
    public interface Provider {
        Bundle saveState();
    }
}
