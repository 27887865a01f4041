package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.torvavia.meet.MeetMonitorService;

/**
 * Stand-in for a renamed holder of top-level functions from several source files; each member
 * says where it belongs.
 */
public final class Derived {
    private Derived() {
    }

    /** MeetMonitorService's: starts it as a foreground service, which it becomes at once. */
    public static void startMonitorService(Context context) {
        ContextCompat.startForegroundService(context, new Intent(context, MeetMonitorService.class));
    }
}
