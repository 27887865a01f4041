/*
 * Registers each newly created activity with ActivityTracker, reading the shared initialization
 * flag first.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedLogger extends ActivityLifecycleAdapter {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activity.getClass();
        int i = AppConstants.initFlag;
        ActivityTracker.register(activity);
    }

}
