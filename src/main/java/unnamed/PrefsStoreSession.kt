package unnamed

import android.content.SharedPreferences

/** The preferences a PrefsStore of kind 18 (encrypted session) or 26 (tour) holds. */
val PrefsStore.preferences: SharedPreferences
    get() = target as SharedPreferences
