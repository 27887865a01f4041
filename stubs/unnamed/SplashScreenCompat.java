package unnamed;

import android.app.Activity;
import android.util.TypedValue;

import com.torvavia.meet.R;

/**
 * Stand-in for the renamed AndroidX core-splashscreen installer: install() switches the activity
 * from its splash theme to the theme that the splash theme names in postSplashScreenTheme.
 */
public class SplashScreenCompat {
    public final Activity activity;

    public SplashScreenCompat(int kind, Activity activity) {
        this.activity = activity;
    }

    public void install() {
        TypedValue value = new TypedValue();
        // A theme without the attribute stays as it is.
        if (activity.getTheme().resolveAttribute(R.attr.postSplashScreenTheme, value, true) && value.resourceId != 0) {
            activity.setTheme(value.resourceId);
        }
    }
}
