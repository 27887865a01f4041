package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for AndroidX's ContextAwareHelper: listeners told once the activity's context is
 * available, in ComponentActivity.onCreate.
 */
public final class ContextAwareHelper {
    public final Set<androidx.activity.contextaware.OnContextAvailableListener> listeners = new CopyOnWriteArraySet<>();
    public ComponentActivity context;

    public final void dispatchOnContextAvailable(ComponentActivity activity) {
        context = activity;
        for (androidx.activity.contextaware.OnContextAvailableListener listener : listeners) {
            listener.onContextAvailable(activity);
        }
    }
}
