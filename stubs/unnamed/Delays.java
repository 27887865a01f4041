package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.torvavia.meet.MainActivity;
import com.torvavia.meet.R;

/**
 * Stand-in for a renamed holder of top-level functions from several source files; each member
 * says where it belongs.
 */
public final class Delays {
    private Delays() {
    }

    /** MeetMonitorService's: its ongoing notification on the quiet channel; a tap opens MainActivity. */
    public static Notification foregroundNotification(Context context) {
        PendingIntent open = PendingIntent.getActivity(context, 1, new Intent(context, MainActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Builder(context, "meet.monitor")
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setContentTitle("Staying connected")
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setContentIntent(open)
                .build();
    }
}
