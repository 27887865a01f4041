package unnamed;

/**
 * Stand-in for AndroidX's FragmentController, the activity's handle on its fragment host. The
 * kind comes from the renamed build's merged classes; the app creates only kind 27.
 */
public final class FragmentController {
    public final Object host;

    public FragmentController(int kind, Object host) {
        this.host = host;
    }

    public final void attachHost(Fragment parent) {
        FragmentHostCallbacks callbacks = (FragmentHostCallbacks) host;
        callbacks.fragmentManager.attachController(callbacks, parent);
    }

    public final void noteStateNotSaved() {
        ((FragmentHostCallbacks) host).fragmentManager.noteStateNotSaved();
    }
}
