package unnamed

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.core.content.pm.PackageInfoCompat
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

// The view model's coroutine bodies that the Java files launch on its scope. Each is a suspend
// lambda, as LoadTask is; the continuation argument of the Java constructors is not needed, and a
// kind argument selects the body where a class holds several.

internal val MeetingViewModel.client: MeetingApiClient
    get() = repository.httpClient as MeetingApiClient

/** The static errorMessage in the instance form that the Kotlin bodies call. */
fun MeetingViewModel.errorMessage(e: Throwable): String = MeetingViewModel.errorMessage(e)

internal inline fun MeetingViewModel.edit(change: (MeetingState) -> MeetingState) = stateFlow.update(change)

/** A code that arrived while signed out or busy is opened once a user is known. */
internal fun MeetingViewModel.openPendingCode() {
    val code = pendingCode ?: return
    pendingCode = null
    submitCode(code)
}

/** 0 export usage CSV, 1 load API keys, 2 refresh meetings, 3 restore the session, 4 sign out. */
class MeetingTask(private val vm: MeetingViewModel, continuation: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> runCatching { exportUsage() }
                .onSuccess { path ->
                    vm.edit { it.copy(exporting = false, exportedCsv = path, adminMessage = "Usage CSV exported.") }
                }
                .onFailure { e -> vm.edit { it.copy(exporting = false, adminMessage = vm.errorMessage(e)) } }
            1 -> runCatching { vm.client.listApiKeys() }
                .onSuccess { keys -> vm.edit { it.copy(apiKeyLoading = false, apiKeys = keys) } }
                .onFailure { e -> vm.edit { it.copy(apiKeyLoading = false, apiKeyError = vm.errorMessage(e)) } }
            2 -> runCatching { vm.client.listMeetings() }
                .onSuccess { list -> vm.edit { it.copy(meetingsLoading = false, meetings = list) } }
                .onFailure { e -> vm.edit { it.copy(meetingsLoading = false, error = vm.errorMessage(e)) } }
            3 -> {
                vm.edit { it.copy(restoring = true) }
                runCatching { vm.client.fetchCurrentUser() to vm.client.listMeetings() }
                    .onSuccess { (user, list) ->
                        vm.edit { it.copy(restoring = false, user = user, meetings = list) }
                        vm.openPendingCode()
                    }
                    // An expired session leaves no user, so the sign-in form shows.
                    .onFailure { e ->
                        val shown = if (e is SignInRequiredException) null else vm.errorMessage(e)
                        vm.edit { it.copy(restoring = false, user = null, error = shown) }
                    }
            }
            else -> {
                // logout clears every stored preference even when the server call fails.
                vm.client.logout()
                vm.pendingCode = null
                vm.stateFlow.value = MeetingState()
            }
        }
    }

    /** Saves the CSV in the cache's shared folder and offers it to other apps. */
    private suspend fun exportUsage(): String {
        val csv = vm.client.fetchUsageCsv()
        val context = vm.repository.context as Context
        val file = withContext(Dispatchers.IO) {
            File(File(context.cacheDir, "shared").apply { mkdirs() }, "usage.csv").apply { writeText(csv) }
        }
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        val send = Intent(Intent.ACTION_SEND).setType("text/csv").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(send, "Export usage CSV").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return file.path
    }
}

/** Without a stored session: looks for the shared account session that the sign-in prompt offers. */
class SessionTask(private val vm: MeetingViewModel, continuation: Any?, kind: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val token = withContext(Dispatchers.IO) { vm.client.readSessionToken() }
        if (token.isNotBlank()) vm.edit { it.copy(session = token) }
    }
}

/** Loads the platform-admin metrics and organizations. */
class SharedTask(private val vm: MeetingViewModel, continuation: Any?, kind: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { vm.client.fetchAdminMetrics() to vm.client.fetchOrganizations() }
            .onSuccess { (metrics, orgs) ->
                vm.edit { it.copy(adminLoading = false, adminMetrics = metrics, organizations = orgs) }
            }
            .onFailure { e -> vm.edit { it.copy(adminLoading = false, adminMessage = vm.errorMessage(e)) } }
    }
}

/** Asks for the opposite of the meeting's locked flag; the status follows the answer. */
class MeetingInfoTask(
    private val vm: MeetingViewModel,
    private val info: MeetingInfo,
    continuation: Any?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val meeting = info.meeting
        runCatching { vm.client.setMeetingLocked(meeting.id, !meeting.locked) }
            .onSuccess { updated ->
                val status = if (updated.meeting.locked) "Locked" else "Unlocked"
                vm.edit { it.copy(info = updated, status = status) }
            }
            .onFailure { e -> vm.edit { it.copy(error = vm.errorMessage(e)) } }
    }
}

/** Tells the server that this user left the meeting (best effort). */
class KeyedTask(private val vm: MeetingViewModel, private val id: String, continuation: Any?, kind: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        vm.client.leaveMeeting(id)
    }
}

/** Sends a chat message to the open meeting and shows the meeting as the server returns it. */
class JoinTask(
    private val vm: MeetingViewModel,
    private val code: String,
    private val text: String,
    continuation: Any?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { vm.client.sendMeetingMessage(code, text) }
            .onSuccess { info -> vm.edit { if (it.info == null) it.copy(sending = false) else it.copy(sending = false, info = info) } }
            .onFailure { e -> vm.edit { it.copy(sending = false, error = vm.errorMessage(e)) } }
    }
}

/** Revokes an API key, then reloads the list. */
class SeekTask(private val vm: MeetingViewModel, private val keyId: Long, continuation: Any?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { vm.client.deleteApiKey(keyId) }
            .onSuccess { vm.loadApiKeys() }
            .onFailure { e -> vm.edit { it.copy(apiKeyError = vm.errorMessage(e)) } }
    }
}

/** Downloads the update's package into the cache and hands it to the package installer. */
class UpdateInstallTask(
    private val context: Context,
    private val update: UpdateInfo,
    private val vm: MeetingViewModel,
    continuation: Any?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            val file = withContext(Dispatchers.IO) { download() }
            val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            context.startActivity(
                Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION),
            )
        }
            .onSuccess { vm.edit { it.copy(updateInProgress = false, updateProgress = 100) } }
            .onFailure { e -> vm.edit { it.copy(updateInProgress = false, updateError = vm.errorMessage(e)) } }
    }

    /** Writes the body to the cache's shared folder, reporting whole percents as they pass. */
    private fun download(): File {
        val request = Request.Builder().url(update.url).build()
        OkHttpClient().newCall(request).execute().use { response ->
            if (!response.isSuccessful) error("Update download failed with HTTP ${response.code}")
            val body = response.body ?: error("Update download was empty.")
            val total = body.contentLength()
            val file = File(File(context.cacheDir, "shared").apply { mkdirs() }, "update-${update.version}.apk")
            file.outputStream().use { out ->
                val input = body.byteStream()
                val buffer = ByteArray(64 * 1024)
                var done = 0L
                var shown = 0
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    out.write(buffer, 0, read)
                    done += read
                    val percent = if (total > 0) (done * 100 / total).toInt() else 0
                    if (percent != shown) {
                        shown = percent
                        vm.edit { it.copy(updateProgress = percent) }
                    }
                }
            }
            return file
        }
    }
}

/** After sign-in, asks once for a newer build; then keeps the meetings list in step with the server. */
class RefreshTask(private val vm: MeetingViewModel, private val showSpinner: Boolean, continuation: Any?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Once someone is signed in, the server is asked for a newer build of the app, beside the sync.
        scope.launch {
            vm.stateFlow.first { it.user != null }
            val context = vm.repository.context as Context
            val installed = PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
            runCatching { vm.client.fetchUpdate(installed) }.getOrNull()?.let { update -> vm.edit { it.copy(availableUpdate = update) } }
        }
        while (scope.isActive) {
            delay(SYNC_INTERVAL_MS)
            val now = vm.stateFlow.value
            if (now.user == null || now.meetingsLoading) continue
            if (showSpinner) vm.edit { it.copy(meetingsLoading = true) }
            // A failed sync is dropped; the next one retries.
            val list = runCatching { vm.client.listMeetings() }.getOrNull()
            vm.edit { if (list == null) it.copy(meetingsLoading = false) else it.copy(meetingsLoading = false, meetings = list) }
        }
    }

    private companion object {
        const val SYNC_INTERVAL_MS = 60_000L
    }
}

/** signIn's body: on success the user is shown, the list loaded and a waiting code opened. */
class SignInTask(private val vm: MeetingViewModel, private val email: String, private val password: String) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { vm.client.login(email, password) }
            .onSuccess { user ->
                vm.edit { it.copy(signingIn = false, user = user, session = null) }
                vm.refresh()
                vm.openPendingCode()
            }
            .onFailure { e -> vm.edit { it.copy(signingIn = false, error = vm.errorMessage(e)) } }
    }
}

/** scheduleMeeting's body: the new meeting joins the list; a blank title is "Team meeting". */
class ScheduleTask(
    private val vm: MeetingViewModel,
    private val title: String,
    private val whenText: String,
    private val recurrence: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { vm.client.createMeeting(title.ifBlank { "Team meeting" }, whenText, recurrence) }
            .onSuccess { meeting ->
                vm.edit { it.copy(busy = false, status = "Scheduled ${meeting.title}") }
                vm.refresh()
            }
            .onFailure { e -> vm.edit { it.copy(busy = false, error = vm.errorMessage(e)) } }
    }
}
