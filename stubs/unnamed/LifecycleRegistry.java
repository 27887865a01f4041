package unnamed;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for the renamed AndroidX LifecycleRegistry: the real registry, with its state also
 * kept in the field and the calls that take the renamed state and event enums.
 */
public class LifecycleRegistry extends androidx.lifecycle.LifecycleRegistry {
    public LifecycleState currentState = LifecycleState.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner provider) {
        super(provider);
    }

    @Override
    public void setCurrentState(Lifecycle.State state) {
        super.setCurrentState(state);
        currentState = LifecycleState.valueOf(getCurrentState().name());
    }

    @Override
    public void handleLifecycleEvent(Lifecycle.Event event) {
        super.handleLifecycleEvent(event);
        currentState = LifecycleState.valueOf(getCurrentState().name());
    }

    public final void setCurrentState(LifecycleState state) {
        setCurrentState(Lifecycle.State.valueOf(state.name()));
    }

    public final void handleLifecycleEvent(LifecycleEvent event) {
        handleLifecycleEvent(Lifecycle.Event.valueOf(event.name()));
    }

    public final void enforceMainThread(String methodName) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method " + methodName + " must be called on the main thread");
        }
    }
}
