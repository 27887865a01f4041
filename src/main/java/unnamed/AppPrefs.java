package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The monitor's settings, in the "meet.monitor" preferences: enabled, the foreground flag, the
 * codes seen by the last poll, and the poll interval.
 */
public final class AppPrefs {
    public final SharedPreferences preferences;

    public AppPrefs(Context context) {
        this.preferences = context.getSharedPreferences("meet.monitor", Context.MODE_PRIVATE);
    }

    /** Seconds between two polls: "poll_seconds", a minute unless set. */
    public final long getPollSeconds() {
        return preferences.getLong("poll_seconds", 60L);
    }
}
