package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.window.SplashScreenView;

import com.torvavia.meet.MainActivity;

/**
 * Stand-in for the renamed AndroidX splash installer of API 31 and up (SplashScreenApi31 is its
 * other name): installing also watches the decor for the platform's SplashScreenView (f32).
 */
public class g32 extends SplashScreenCompat {
    /** Whether the decor fitted the system windows when the platform's splash view was added. */
    public static boolean decorFitsSystemWindows = true;

    public g32(Activity activity) {
        super(31, activity);
    }

    @Override
    public void install() {
        super.install();
        ((ViewGroup) activity.getWindow().getDecorView()).setOnHierarchyChangeListener(new f32(this, (MainActivity) activity));
    }

    /** Notes, from the splash view just added, whether the decor fits the system windows. */
    public static void A(SplashScreenView view) {
        WindowInsets insets = new WindowInsets.Builder().build();
        Rect local = new Rect(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
        // A decor that does not fit hands the same insets back and empties the rect.
        decorFitsSystemWindows = !(view.getRootView().computeSystemWindowInsets(insets, local) == insets && local.isEmpty());
    }
}
