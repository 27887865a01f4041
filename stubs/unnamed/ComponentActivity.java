package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Consumer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ReportFragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the renamed AndroidX ComponentActivity: lifecycle, saved state, view-model store,
 * context-available and configuration/new-intent listeners, back dispatch and activity results.
 * Back dispatch, the result registry, the lifecycle registry and its reporting come from AndroidX.
 */
public class ComponentActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner {
    public final ContextAwareHelper contextAwareHelper = new ContextAwareHelper();
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final SavedStateRegistryController savedStateRegistryController = new SavedStateRegistryController();
    public final CopyOnWriteArrayList<Consumer<Object>> onConfigurationChangedListeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<Consumer<Object>> onNewIntentListeners = new CopyOnWriteArrayList<>();
    public final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(ComponentActivity.super::onBackPressed);
    public final ActivityResultRegistry activityResultRegistry = new Registry();
    public final AtomicInteger nextLocalRequestCode = new AtomicInteger();
    public ViewModelStore viewModelStore;

    public ComponentActivity() {
        // The view models live until the activity is finally destroyed.
        lifecycleRegistry.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                contextAwareHelper.context = null;
                if (!isChangingConfigurations()) {
                    getViewModelStore().clear();
                }
            }
        });
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            // Unlike AndroidX, this store is never carried across a configuration change through
            // the non-configuration instance, so the recreated activity starts with a new one, and
            // there is no check that the activity is attached to its application.
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    /** Registers a result launcher that delivers its results while this activity is started. */
    public final KeyUtils registerForActivityResult(ActivityResultContract contract, ActivityResultCallback callback) {
        return new KeyUtils(activityResultRegistry.register("activity_rq#" + nextLocalRequestCode.getAndIncrement(), this, contract, callback));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Unlike AndroidX, the saved-state controller never restores savedInstanceState here;
        // onSaveInstanceState only writes it.
        contextAwareHelper.dispatchOnContextAvailable(this);
        super.onCreate(savedInstanceState);
        // Reports this activity's lifecycle events to the registry.
        ReportFragment.injectIfNeededIn(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        super.onSaveInstanceState(outState);
        savedStateRegistryController.performSave(outState);
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        for (Consumer<Object> listener : onConfigurationChangedListeners) {
            listener.accept(newConfig);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        for (Consumer<Object> listener : onNewIntentListeners) {
            listener.accept(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent().putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, permissions)
                .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!activityResultRegistry.dispatchResult(requestCode, Activity.RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /** Launches for this activity: permission requests go to the system, the rest for a result. */
    public final class Registry extends ActivityResultRegistry {
        @Override
        public <I, O> void onLaunch(int requestCode, ActivityResultContract<I, O> contract, I input, ActivityOptionsCompat options) {
            ActivityResultContract.SynchronousResult<O> synchronous = contract.getSynchronousResult(ComponentActivity.this, input);
            if (synchronous != null) {
                new Handler(Looper.getMainLooper()).post(() -> dispatchResult(requestCode, synchronous.getValue()));
                return;
            }
            Intent intent = contract.createIntent(ComponentActivity.this, input);
            if (ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                String[] permissions = intent.getStringArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS);
                ActivityCompat.requestPermissions(ComponentActivity.this, permissions == null ? new String[0] : permissions, requestCode);
            } else {
                // Unlike AndroidX, intent-sender requests are not routed to
                // startIntentSenderForResult, and an options bundle carried as an extra on the
                // intent is not read.
                ActivityCompat.startActivityForResult(ComponentActivity.this, intent, requestCode, options == null ? null : options.toBundle());
            }
        }
    }
}
