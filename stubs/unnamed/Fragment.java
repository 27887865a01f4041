package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** Stand-in for AndroidX's Fragment: its host, its child manager and its lifecycle. */
public class Fragment implements LifecycleOwner {
    public FragmentHostCallbacks host;
    public final FragmentManager childFragmentManager = new FragmentManager();
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public final FragmentManager getChildFragmentManager() {
        return childFragmentManager;
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }
}
