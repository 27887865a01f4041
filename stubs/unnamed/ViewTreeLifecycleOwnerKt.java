package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.torvavia.meet.R;

/** Stand-in for the renamed AndroidX view-tree owner lookups: the nearest view tagged with one. */
public final class ViewTreeLifecycleOwnerKt {
    private ViewTreeLifecycleOwnerKt() {
    }

    public static LifecycleOwner getLifecycleOwner(View view) {
        return (LifecycleOwner) findOwner(view, R.id.view_tree_lifecycle_owner);
    }

    /** The tag under key of the view or of its nearest ancestor that has one, else null. */
    public static Object findOwner(View view, int key) {
        Object current = view;
        while (current instanceof View) {
            Object owner = ((View) current).getTag(key);
            if (owner != null) {
                return owner;
            }
            current = ((View) current).getParent();
        }
        return null;
    }
}
