package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Stand-in for androidx.activity.compose's BackHandler(enabled, onBack): a back callback
 * on the composing activity's dispatcher while its group stays composed, running the
 * latest onBack. Bit 0 of defaults set means enabled takes its default, true.
 */
public final class BackHandler extends OnBackPressedCallback {
    Function0 onBack;

    private BackHandler() {
        super(true);
    }

    @Override
    public void handleOnBackPressed() {
        onBack.invoke();
    }

    public static void bind(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandler callback = (BackHandler) composer.remember(() -> {
            BackHandler added = new BackHandler();
            ComponentActivity activity = (ComponentActivity) composer.context;
            activity.getOnBackPressedDispatcher().addCallback((LifecycleOwner) activity, added);
            return added;
        });
        // Leaving the composition cancels the remembered job, which removes the callback.
        composer.remember(() -> {
            Job job = JobKt.Job(null);
            job.invokeOnCompletion(cause -> {
                callback.remove();
                return Unit.INSTANCE;
            });
            return job;
        });
        callback.onBack = onBack;
        callback.setEnabled((defaults & 1) != 0 || enabled);
    }
}
