package unnamed;

/** Stand-in for the renamed AndroidX ViewModelStore: the real store. */
public class ViewModelStore extends androidx.lifecycle.ViewModelStore {
}
