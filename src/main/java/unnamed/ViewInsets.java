/*
 * Two view helpers: one wraps a view's root window insets in a compat object tied to the root
 * view, the other passes scroll indicator settings straight to the view.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewInsets {
    public static InsetsCompat rootInsetsOf(View root) {
        WindowInsets windowInsets = root.getRootWindowInsets();
        // getRootWindowInsets gives null for a view not attached to a window, and the helper then
        // returns null as well.
        if (windowInsets == null) {
            return null;
        }
        InsetsCompat insets = InsetsCompat.wrap(windowInsets, null);
        InsetsCompatImpl impl = insets.impl;
        // The wrapped insets are set as their own root insets and tied to the root view before
        // they are returned.
        impl.setRootInsets(insets);
        impl.setRootView(root.getRootView());
        return insets;
    }

    public static void applyScrollIndicators(View view, int indicators, int mask) {
        view.setScrollIndicators(indicators, mask);
    }
}
