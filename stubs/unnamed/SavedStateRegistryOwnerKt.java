package unnamed;

import android.view.View;

import com.torvavia.meet.R;

/** Stand-in for the renamed AndroidX view-tree saved-state-registry owner lookup. */
public final class SavedStateRegistryOwnerKt {
    private SavedStateRegistryOwnerKt() {
    }

    public static Object getSavedStateRegistryOwner(View view) {
        return ViewTreeLifecycleOwnerKt.findOwner(view, R.id.view_tree_saved_state_registry_owner);
    }
}
