package unnamed;

import android.content.Context;

import com.torvavia.meet.MainActivity;

/**
 * MainActivity's context-available listener (kind 1): once the activity has its context, its
 * fragment host is attached.
 */
public final class OnContextAvailableListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final MainActivity activity;

    public OnContextAvailableListener(MainActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.fragments.attachHost(null);
    }
}
