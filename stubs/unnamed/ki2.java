package unnamed;

/** Stand-in for the renamed view-model base: the real androidx ViewModel (viewModelScope works). */
public abstract class ki2 extends androidx.lifecycle.ViewModel {
}
