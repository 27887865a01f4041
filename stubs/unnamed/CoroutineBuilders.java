package unnamed;

import android.content.Context;
import androidx.core.content.ContextCompat;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

/**
 * Stand-in for renamed library helpers (kotlinx.coroutines builders, AndroidX core) called under
 * this name; each hands on to the real library.
 */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    /** launch with its defaults mask: bit 0 defaults the context, bit 1 the start. */
    @SuppressWarnings("unchecked")
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart how = (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start;
        return BuildersKt.launch(scope, ctx, how, block);
    }

    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1); hands on to ContextCompat. */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** The root screen's sign-in prompt box (see MeetingContent.promptBox). */
    public static void prompt(Function0 onSignIn, Function0 onCreateAccount, UiComposer composer, int changed) {
        MeetingContent.promptBox(onSignIn, onCreateAccount, composer);
    }
}
