package unnamed;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for the renamed AndroidX LifecycleRegistry: the real registry, with its state also
 * kept in the field.
 */
public class LifecycleRegistry extends androidx.lifecycle.LifecycleRegistry {
    /**
     * Extra mirror of getCurrentState(), refreshed only after the two overrides below; the library
     * registry has no such field.
     */
    public Lifecycle.State currentState = Lifecycle.State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner provider) {
        super(provider);
    }

    @Override
    public void setCurrentState(Lifecycle.State state) {
        super.setCurrentState(state);
        currentState = getCurrentState();
    }

    @Override
    public void handleLifecycleEvent(Lifecycle.Event event) {
        super.handleLifecycleEvent(event);
        currentState = getCurrentState();
    }

    public final void enforceMainThread(String methodName) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method " + methodName + " must be called on the main thread");
        }
    }
}
