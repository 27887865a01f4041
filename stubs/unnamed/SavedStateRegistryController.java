package unnamed;

import android.os.Bundle;

/** Stand-in for AndroidX's SavedStateRegistryController: owns the activity's registry. */
public final class SavedStateRegistryController {
    public final SavedStateRegistry savedStateRegistry = new SavedStateRegistry();

    public final void performSave(Bundle outState) {
        savedStateRegistry.performSave(outState);
    }
}
