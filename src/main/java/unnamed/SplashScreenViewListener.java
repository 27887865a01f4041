/*
 * Watches the children added to the activity's decor view: the first SplashScreenView to appear is
 * handed to SplashScreenApi31.noteDecorFitsSystemWindows, and the listener then clears the decor
 * view's hierarchy listener so it acts only once.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.window.SplashScreenView;

import com.torvavia.meet.MainActivity;



public final class SplashScreenViewListener implements ViewGroup.OnHierarchyChangeListener {
    public final MainActivity activity;
    public SplashScreenViewListener(final SplashScreenApi31 impl, final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChildViewAdded(final View parent, final View child) {
        // Any other child leaves the listener in place, so it keeps waiting for the splash view.
        if (child instanceof SplashScreenView) {
            SplashScreenApi31.noteDecorFitsSystemWindows((SplashScreenView) child);
            ((ViewGroup) this.activity.getWindow().getDecorView()).setOnHierarchyChangeListener(null);
        }
    }

    @Override
    public final void onChildViewRemoved(final View parent, final View child) {
    }
}
