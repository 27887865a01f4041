package unnamed;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.CoroutineScope;

/** Stand-in for the renamed viewModelScope accessor. */
public final class kd2 {
    private kd2() {
    }

    public static CoroutineScope J(ViewModel viewModel) {
        return ScopeProvider.scopeOf(viewModel);
    }
}
