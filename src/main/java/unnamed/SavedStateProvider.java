package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import com.torvavia.meet.MainActivity;

/**
 * MainActivity's saved-state provider (kind 2, key "android:support:lifecycle"): when the state
 * is saved, its fragments go back to CREATED and its fragment lifecycle gets ON_STOP.
 */
public final class SavedStateProvider implements SavedStateRegistry.Provider {
    public final MainActivity activity;

    public SavedStateProvider(int kind, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Bundle saveState() {
        do {
        } while (MainActivity.moveChildrenToCreated(((FragmentHostCallbacks) activity.fragments.host).fragmentManager));
        activity.fragmentLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        return new Bundle();
    }
}
