package unnamed;

/** Stand-in for the renamed AndroidX Lifecycle.State, in the same order. */
public enum LifecycleState {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
