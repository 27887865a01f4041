/*
 * Runs one meeting operation against the view model's HTTP client, picked by caseIndex, and writes
 * the outcome into viewModel.stateFlow. Cases 0 to 3 each make one call inside runCatching. Any
 * exception, including a failed cast of the client to FiniteMeetClient, therefore lands in an
 * error or status field instead of escaping. Case 4 loads meeting info, then starts a second
 * LoadTask with index 5 in viewModelScope, stored in viewModel.job. That task takes the else
 * branch and polls the meeting by id until its scope is cancelled or the state's info is cleared.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// Runs the meeting action picked by caseIndex; indexes above 4 poll the meeting info.
class LoadTask(
    private val viewModel: MeetingViewModel,
    private val title: String,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    // The form the Java callers use; the continuation argument is not needed by a Kotlin lambda.
    constructor(viewModel: MeetingViewModel, title: String, continuation: Any?, caseIndex: Int) :
        this(viewModel, title, caseIndex)

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                // Create API key
                val apiKeyResult: kotlin.Result<ApiKey> = runCatching {
                    (viewModel.repository.httpClient as FiniteMeetClient)
                        .createApiKey(if (title.isBlank()) "API key" else title)
                }
                // A blank title was replaced with "API key" above. On success, the new key is
                // stored first and the key list is reloaded afterwards.
                if (apiKeyResult.isSuccess) {
                    val apiKey = apiKeyResult.getOrThrow()
                    viewModel.stateFlow.update { it.copy(apiKeyLoading = false, apiKeyCreated = apiKey) }
                    viewModel.loadApiKeys()
                }
                apiKeyResult.exceptionOrNull()?.let { e ->
                    viewModel.stateFlow.update {
                        it.copy(apiKeyLoading = false, apiKeyError = viewModel.errorMessage(e))
                    }
                }
            }
            // A blank title falls back to "Team meeting", and the two remaining arguments are
            // passed as empty strings.
            1 -> {
                // Create meeting
                val meeting: kotlin.Result<Meeting> = runCatching {
                    (viewModel.repository.httpClient as FiniteMeetClient)
                        .createMeeting(if (title.isBlank()) "Team meeting" else title, "", "")
                }
                if (meeting.isSuccess) {
                    val value = meeting.getOrThrow()
                    viewModel.stateFlow.update { it.copy(busy = false, status = "Created ${value.id}") }
                    // The new meeting id is handed to submitCode only after busy is cleared and
                    // the status text is set.
                    viewModel.submitCode(value.id)
                }
                meeting.exceptionOrNull()?.let { e ->
                    viewModel.stateFlow.update { it.copy(busy = false, error = viewModel.errorMessage(e)) }
                }
            }
            // Here title carries the meeting identifier passed to endMeeting. Neither branch
            // touches busy.
            2 -> {
                // End meeting
                val ended: kotlin.Result<Unit> = runCatching {
                    (viewModel.repository.httpClient as FiniteMeetClient)
                        .endMeeting(title)
                }
                if (ended.isSuccess) {
                    viewModel.stateFlow.update { it.copy(status = "Meeting ended") }
                    viewModel.closeSettings()
                }
                ended.exceptionOrNull()?.let { e ->
                    viewModel.stateFlow.update { it.copy(error = viewModel.errorMessage(e)) }
                }
            }
            3 -> {
                // Generate recap
                val recap: kotlin.Result<MeetingInfo> = runCatching {
                    (viewModel.repository.httpClient as FiniteMeetClient)
                        .generateRecap(title)
                }
                if (recap.isSuccess) {
                    val value = recap.getOrThrow()
                    viewModel.stateFlow.update {
                        // A recap result is stored only if a meeting is still shown. If info was
                        // cleared while the request ran, only the loading flag is reset.
                        if (it.info != null) it.copy(info = value, recapLoading = false, recapStatus = "Recap generated.")
                        else it.copy(recapLoading = false)
                    }
                }
                recap.exceptionOrNull()?.let { e ->
                    val status = if (e is RecapNotEnabled)
                        "AI recap isn't enabled on this server yet."
                    else viewModel.errorMessage(e)
                    viewModel.stateFlow.update { it.copy(recapLoading = false, recapStatus = status) }
                }
            }
            4 -> {
                // Load meeting info and start polling it
                val info: kotlin.Result<MeetingInfo> = runCatching {
                    (viewModel.repository.httpClient as FiniteMeetClient)
                        .loadMeeting(title)
                }
                if (info.isSuccess) {
                    val value = info.getOrThrow()
                    viewModel.stateFlow.update { it.copy(busy = false, info = value) }
                    // The loaded meeting's own id, not the title used for loading, becomes the
                    // title of the polling task.
                    val meetingId = value.meeting.id
                    // Cancelling the previous job before assigning a new one means this path never
                    // leaves two pollers updating the same state.
                    viewModel.job?.cancel()
                    // Index 5 is above 4, so the new task takes the else branch and polls
                    // meetingId.
                    viewModel.job = viewModel.viewModelScope.launch(block = LoadTask(viewModel, meetingId, 5))
                    // Settings close only after polling has been started.
                    viewModel.closeSettings()
                }
                info.exceptionOrNull()?.let { e ->
                    viewModel.stateFlow.update { it.copy(busy = false, error = viewModel.errorMessage(e)) }
                }
            }
            else -> {
                // Refresh the meeting info every 4 seconds while one is shown; failures are ignored
                while (scope.isActive) {
                    delay(4_000L)
                    // Returning here ends invoke, so the poller stops itself once no meeting is
                    // shown, checked after each 4-second wait.
                    if (viewModel.stateFlow.value.info == null) return
                    val pollResult: kotlin.Result<MeetingInfo> = runCatching {
                        (viewModel.repository.httpClient as FiniteMeetClient).pollMeeting(title)
                    }
                    // A failed poll is dropped and the loop simply waits another 4 seconds.
                    if (pollResult.isSuccess) {
                        val info = pollResult.getOrThrow()
                        viewModel.stateFlow.update { state ->
                            if (state.info == null) state else state.copy(info = info)
                        }
                    }
                }
            }
        }
    }
}
