package unnamed;

import android.app.Activity;

/**
 * Stand-in for the renamed AndroidX splash installer of API 31 and up (see g32), where the system
 * draws the splash screen itself; installing switches to the post-splash theme all the same.
 */
public final class SplashScreenApi31 extends g32 {
    public SplashScreenApi31(Activity activity) {
        super(activity);
    }
}
