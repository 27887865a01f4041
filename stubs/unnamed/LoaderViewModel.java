package unnamed;

import androidx.lifecycle.ViewModel;

/** Stand-in for AndroidX's LoaderManager view model: the activity's loaders, by id. */
public final class LoaderViewModel extends ViewModel {
    public static final androidx.lifecycle.ViewModelProvider.Factory FACTORY = new androidx.lifecycle.ViewModelProvider.Factory() {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new LoaderViewModel();
        }
    };
    public final LoaderInfo loaders = new LoaderInfo();
}
