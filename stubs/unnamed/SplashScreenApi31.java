package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.window.SplashScreenView;

import com.torvavia.meet.MainActivity;


/**
 * Stand-in for the renamed AndroidX splash installer of API 31 and up, where the system draws the
 * splash screen itself: installing switches to the post-splash theme all the same, and watches the
 * decor for the platform's SplashScreenView (SplashScreenViewListener).
 */
public final class SplashScreenApi31 extends SplashScreenCompat {
    /** Whether the decor fitted the system windows when the platform's splash view was added. */
    public static boolean decorFitsSystemWindows = true;

    public SplashScreenApi31(Activity activity) {
        super(31, activity);
    }

    @Override
    public void install() {
        super.install();
        ((ViewGroup) activity.getWindow().getDecorView()).setOnHierarchyChangeListener(new SplashScreenViewListener(this, (MainActivity) activity));
    }

    /** Notes, from the splash view just added, whether the decor fits the system windows. */
    public static void noteDecorFitsSystemWindows(SplashScreenView view) {
        WindowInsets insets = new WindowInsets.Builder().build();
        Rect local = new Rect(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
        // A decor that does not fit hands the same insets back and empties the rect.
        decorFitsSystemWindows = !(view.getRootView().computeSystemWindowInsets(insets, local) == insets && local.isEmpty());
    }
}
