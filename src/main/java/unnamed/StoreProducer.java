package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

/**
 * The view-model lazy's producers for an activity, chosen by kind: 0 its view-model store,
 * 1 the creation extras (none are needed: the factory reads the app's container).
 */
public final class StoreProducer implements Function0<Object> {
    public final ComponentActivity activity;
    public final int kind;

    public StoreProducer(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 0 ? activity.getViewModelStore() : CreationExtras.Empty.INSTANCE;
    }
}
