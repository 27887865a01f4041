/*
 * Singleton whose clearFocusView passes the view unchanged to ViewHelpers.clearFocus.
 */
package unnamed;

import android.view.View;

public final class ViewUtils {
    public static final ViewUtils INSTANCE = new ViewUtils();

    public final void clearFocusView(View view) {
        ViewHelpers.clearFocus(view);
    }
}
