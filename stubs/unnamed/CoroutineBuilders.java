package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for renamed library helpers (coroutine builders, AndroidX core) called under this
 * name; other members are added where their callers need them.
 */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1); hands on to ContextCompat. */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
