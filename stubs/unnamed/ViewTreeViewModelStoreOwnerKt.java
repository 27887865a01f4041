/*
 * Finds the view-model-store owner tagged on the view or its nearest tagged ancestor, else null.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import com.torvavia.meet.R;

/** Stand-in for the renamed AndroidX view-tree view-model-store owner lookup. */
public final class ViewTreeViewModelStoreOwnerKt {
    private ViewTreeViewModelStoreOwnerKt() {
    }

    public static ViewModelStoreOwner getViewModelStoreOwner(View view) {
        return (ViewModelStoreOwner) ViewTreeLifecycleOwnerKt.findOwner(view, R.id.view_tree_view_model_store_owner);
    }
}
