/*
 * Runs meeting creation and joining on the view model's scope and writes the outcome (loading,
 * notice, loaded meeting or error) into its state flow. A successful join replaces any earlier
 * polling job with one that refetches the meeting at a fixed interval until no meeting is loaded
 * or the job is cancelled.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Milliseconds between refreshes; the first refetch comes one interval after joining.
 */
private const val POLL_INTERVAL_MS = 4000L

class RefreshTask( private val viewModel: MeetingViewModel, ) {

    fun create(text: String) = viewModel.viewModelScope.launch {
        val name = text.ifBlank { "Team meeting" }
        runCatching { viewModel.session.client.createMeeting(name, "") }
            .onSuccess { meeting ->
                viewModel.state.update { it.copy(loading = false, notice = "Created ${meeting.id}") }
                viewModel.refreshTask(meeting.id)
            }
            .onFailure { failure ->
                viewModel.state.update { it.copy(loading = false, error = viewModel.toErrorMessage(failure)) }
            }
    }

    fun load(text: String) = viewModel.viewModelScope.launch {
        runCatching { viewModel.session.client.joinMeeting(text) }
            .onSuccess { loaded ->
                viewModel.state.update { it.copy(loading = false, loaded = loaded) }
                val id = loaded.meeting.id
                // Cancelling first keeps at most one poll loop alive when load is called again.
                viewModel.joinJob?.cancel()
                viewModel.joinJob = viewModel.viewModelScope.launch { poll(id) }
                viewModel.reloadMeeting()
            }
            .onFailure { failure ->
                viewModel.state.update { it.copy(loading = false, error = viewModel.toErrorMessage(failure)) }
            }
    }

    private suspend fun CoroutineScope.poll(id: String) {
        while (isActive) {
            delay(POLL_INTERVAL_MS)
            if (viewModel.state.value.loaded == null) return
            // A failed fetch becomes null and is skipped, so polling carries on next interval.
            val refreshed = runCatching { viewModel.session.client.getMeeting(id) }.getOrNull()
            if (refreshed != null) {
                // Rechecks inside update so a fetch finishing after the meeting was cleared
                // doesn't bring it back.
                viewModel.state.update { if (it.loaded == null) it else it.copy(loaded = refreshed) }
            }
        }
    }

}
