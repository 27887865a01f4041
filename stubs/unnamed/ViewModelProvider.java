package unnamed;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Stand-in for the renamed AndroidX ViewModelProvider: the real provider, also asked by KClass. */
public class ViewModelProvider extends androidx.lifecycle.ViewModelProvider {
    public ViewModelProvider(androidx.lifecycle.ViewModelStore store, Factory factory) {
        super(store, factory);
    }

    public final <T extends ViewModel> T get(KClass<T> modelClass) {
        return get(JvmClassMappingKt.getJavaClass(modelClass));
    }
}
