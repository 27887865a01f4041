package unnamed

import android.content.Context
import android.content.res.Configuration
import androidx.lifecycle.viewModelScope
import com.torvavia.meet.MainActivity
import kotlinx.coroutines.launch

/**
 * What the root composition (ComposeContent) hands the meeting content beside the view model's
 * callbacks: the theme choice, which the root applies (kept in the app's preferences), and the
 * meeting menu's invite by email.
 */
class ScreenBridge(private val activity: MainActivity) {
    private val prefs = activity.getSharedPreferences("meet.screen", Context.MODE_PRIVATE)

    @JvmField val theme = FlagState(ThemeMode.valueOf(prefs.getString("theme", null) ?: ThemeMode.SYSTEM.name))

    fun themeMode(): ThemeMode = theme.value as ThemeMode

    fun setTheme(mode: ThemeMode) {
        theme.value = mode
        prefs.edit().putString("theme", mode.name).apply()
    }

    /** Dark for DARK, and for SYSTEM while the device is in night mode. */
    fun isDark(): Boolean = when (themeMode()) {
        ThemeMode.LIGHT -> false
        ThemeMode.DARK -> true
        ThemeMode.SYSTEM -> activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }

    fun invite(meeting: Meeting, addresses: String) = activity.viewModel.inviteEmails(meeting.code, addresses)
}

/**
 * The view model's invite by email: the addresses, split at commas, semicolons and spaces, are sent
 * to the meeting's invite; the status tells how many invitations the server sent.
 */
fun MeetingViewModel.inviteEmails(code: String, addresses: String) {
    val emails = addresses.split(',', ';', ' ', '\n').map { it.trim() }.filter { it.isNotEmpty() }
    viewModelScope.launch {
        runCatching { client.inviteEmails(code, emails, "") }
            .onSuccess { sent -> edit { it.copy(status = if (sent == 1) "Invited 1 person." else "Invited $sent people.") } }
            .onFailure { e -> edit { it.copy(error = errorMessage(e)) } }
    }
}
