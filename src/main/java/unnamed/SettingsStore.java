package unnamed;

import android.content.SharedPreferences;

/** The session store as the room opener reads it: the encrypted preferences of PrefsStore kind 18. */
public interface SettingsStore extends SharedPreferences {
}
