package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

/** Stand-in for renamed coroutine-scope accessors. */
public final class ScopeProvider {
    private ScopeProvider() {
    }

    /** The view model's viewModelScope. */
    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** The DataStore key that TourCoroutine case 1 writes a TourRequest's value under. */
    public static final SettingsKey settingsKey = new SettingsKey();
}
