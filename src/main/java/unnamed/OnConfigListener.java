package unnamed;

import androidx.core.util.Consumer;

import com.torvavia.meet.MainActivity;

/**
 * MainActivity's listener for a configuration change (kind 0) or a new intent (kind 1): either
 * way its fragment state counts as not saved any more.
 */
public final class OnConfigListener implements Consumer<Object> {
    public final MainActivity activity;

    public OnConfigListener(MainActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) {
        activity.fragments.noteStateNotSaved();
    }
}
