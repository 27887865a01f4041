package unnamed;

import android.app.Activity;

/** Stand-in for AndroidX's FragmentActivity host callbacks: the activity and its manager. */
public final class FragmentHostCallbacks {
    public final Activity hostActivity;
    public final FragmentManager fragmentManager = new FragmentManager();

    public FragmentHostCallbacks(Activity hostActivity) {
        this.hostActivity = hostActivity;
    }
}
