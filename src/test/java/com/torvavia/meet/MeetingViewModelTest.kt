package com.torvavia.meet

import android.content.Intent
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.io.InterruptedIOException
import java.time.Duration
import java.net.ConnectException
import java.net.InetSocketAddress
import java.net.UnknownHostException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.DispatchLambda
import unnamed.FocusActionTask
import unnamed.MeetingState
import unnamed.MeetingViewModel
import unnamed.SessionStore
import unnamed.UpdateInfo

/**
 * The view model's actions as the root screen binds them (FocusActionTask and DispatchLambda
 * references on MeetingViewModel), against the meeting server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class MeetingViewModelTest {
    private lateinit var app: MeetApp
    private lateinit var vm: MeetingViewModel

    @Before
    fun setUp() {
        TestServer.reset()
        app = RuntimeEnvironment.getApplication() as MeetApp
        vm = MeetingViewModel(app.container.repository)
    }

    private val state: MeetingState get() = vm.stateFlow.value

    /** A no-argument action, built as MeetingScreenLambda builds it. */
    private fun tap(kind: Int, name: String) {
        FocusActionTask(0, vm, MeetingViewModel::class.java, name, "$name()V", 0, kind).invoke()
    }

    private fun send(kind: Int, name: String, arg: Any) {
        DispatchLambda(1, vm, MeetingViewModel::class.java, name, "$name(Ljava/lang/String;)V", 0, kind).invoke(arg)
    }

    /** Runs the main looper until the condition holds (the tasks resume there after their calls). */
    private fun await(what: String, condition: (MeetingState) -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition(state)) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what: $state")
            Thread.sleep(5)
        }
    }

    private fun signIn(email: String, password: String) {
        vm.signIn(email, password)
        await("sign-in") { !it.signingIn && !it.meetingsLoading }
    }

    private fun open(code: String) {
        send(7, "join", code)
        await("open $code") { !it.busy }
        assertEquals(code, state.info?.meeting?.id)
    }

    private fun serverMeeting(code: String) =
        TestServer.`as`(TestServer.MEMBER, "GET", "/api/meetings/$code", null) as JSONObject

    @Test
    fun signInShowsUserAndMeetingsAndIgnoresASecondTapWhileSigningIn() {
        val code = TestServer.createMeeting(TestServer.OTHER_MEMBER, "Standup")
        vm.signIn(TestServer.MEMBER, "wrong")
        vm.signIn(TestServer.MEMBER, TestServer.MEMBER_PASSWORD) // ignored: the first is still running
        await("wrong password") { !it.signingIn }
        assertEquals("Incorrect email or password.", state.error)
        assertNull(state.user)

        signIn(TestServer.MEMBER, TestServer.MEMBER_PASSWORD)
        assertEquals(TestServer.MEMBER, state.user!!.email)
        assertNull(state.error)
        assertEquals(listOf(code), state.meetings.map { it.id })
        assertTrue((app.container.repository.sessionStore as SessionStore).hasSession())
    }

    @Test
    fun storedSessionIsRestoredExpiredOneReturnsToSignInAndSignOutClearsIt() {
        signIn(TestServer.MEMBER, TestServer.MEMBER_PASSWORD)
        val restored = MeetingViewModel(app.container.repository)
        vm = restored
        await("restore") { it.user != null }
        assertFalse(state.restoring)

        tap(13, "signOut")
        await("sign-out") { it.user == null }
        assertEquals(MeetingState(), state)
        assertFalse((app.container.repository.sessionStore as SessionStore).hasSession())

        signIn(TestServer.MEMBER, TestServer.MEMBER_PASSWORD)
        TestServer.reset() // the server forgets every session
        vm = MeetingViewModel(app.container.repository)
        await("expired session") { !it.restoring && it.error != null }
        assertNull(state.user)
    }

    @Test
    fun refreshCreateScheduleAndEnd() {
        signIn(TestServer.MEMBER, TestServer.MEMBER_PASSWORD)
        val synced = TestServer.createMeeting(TestServer.OTHER_MEMBER, "Planning")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60)) // the list syncs on its own
        await("sync") { it.meetings.size == 1 }
        val other = TestServer.createMeeting(TestServer.OTHER_MEMBER, "Review")
        tap(27, "refresh")
        await("refresh") { !it.meetingsLoading }
        assertEquals(listOf(other, synced), state.meetings.map { it.id })

        send(3, "createMeeting", " ")
        send(3, "createMeeting", "Second") // ignored while the first runs
        await("create and open") { !it.busy && it.info != null }
        val created = state.info!!.meeting
        assertEquals("Team meeting", created.title)
        assertEquals("Created ${created.id}", state.status)
        val onServer = (TestServer.`as`(TestServer.MEMBER, "GET", "/api/meetings", null) as JSONObject).getJSONArray("meetings")
        assertEquals(3, onServer.length())

        vm.scheduleMeeting("Retro", "2030-01-02T10:00", "weekly")
        await("schedule") { !it.busy && it.meetings.size == 4 }
        val retro = state.meetings.first { it.title == "Retro" }
        assertEquals("2030-01-02T10:00", retro.scheduledFor)
        assertEquals("weekly", retro.recurrence)

        send(6, "endMeeting", created.id)
        await("end") { it.status == "Meeting ended" }
        assertTrue(serverMeeting(created.id).getJSONObject("meeting").let { it.optBoolean("ended") || it.optString("endedAt").isNotEmpty() })
    }

    @Test
    fun joinByCodeOrLinkAndACodeWaitingForSignIn() {
        val code = TestServer.createMeeting(TestServer.OTHER_MEMBER, "Design review")
        send(8, "joinFromLink", TestServer.baseUrl() + "room/" + code) // signed out: kept for later
        assertEquals(code, vm.pendingCode)
        signIn(TestServer.MEMBER, TestServer.MEMBER_PASSWORD)
        await("pending code opened") { it.info != null && !it.busy }
        assertEquals(code, state.info!!.meeting.id)
        assertTrue(state.info!!.participants.any { it.email == TestServer.MEMBER })

        tap(10, "closeMeeting")
        assertNull(state.info)
        send(7, "join", "zzz-zzzz-zzz")
        await("unknown code") { !it.busy }
        assertEquals("Meeting not found. Check the code.", state.error)
        tap(12, "clearError")
        assertNull(state.error)
    }

    @Test
    fun insideAMeetingMessageRecapLockAndLeave() {
        val code = TestServer.createMeeting(TestServer.OTHER_MEMBER, "Sync")
        signIn(TestServer.MEMBER, TestServer.MEMBER_PASSWORD)
        open(code)

        send(10, "sendMessage", "Hello team")
        send(10, "sendMessage", "Twice") // ignored while the first is sent
        await("message") { !it.sending }
        assertEquals(listOf("Hello team"), state.info!!.messages.map { it.body })
        assertEquals(1, serverMeeting(code).getJSONArray("messages").length())

        tap(8, "toggleLock")
        await("lock as member") { it.error != null }
        assertEquals("Only an admin can lock the meeting.", state.error)
        tap(6, "generateRecap")
        await("recap as member") { !it.recapLoading }
        assertEquals("Only the host or an admin can generate a recap.", state.recapStatus)
        tap(7, "clearRecapNotice")
        assertNull(state.recapStatus)

        tap(9, "leaveMeeting")
        assertNull(state.info)
        val end = System.currentTimeMillis() + 10_000
        fun status() = serverMeeting(code).getJSONArray("participants").let { p ->
            (0 until p.length()).map { p.getJSONObject(it) }.first { it.getString("email") == TestServer.MEMBER }.getString("status")
        }
        while (status() != "left" && System.currentTimeMillis() < end) Thread.sleep(10)
        assertEquals("left", status())
    }

    @Test
    fun adminLocksAndGeneratesTheRecap() {
        val code = TestServer.createMeeting(TestServer.OTHER_MEMBER, "Board")
        TestServer.`as`(TestServer.OTHER_MEMBER, "POST", "/api/meetings/$code/messages", JSONObject().put("body", "Agenda first"))
        signIn(TestServer.ORG_ADMIN, TestServer.ORG_ADMIN_PASSWORD)
        open(code)
        tap(8, "toggleLock")
        await("lock") { it.status != null }
        assertEquals("Locked", state.status)
        assertTrue(state.info!!.meeting.locked)
        assertTrue(serverMeeting(code).getJSONObject("meeting").getBoolean("locked"))
        tap(11, "clearStatus")
        assertNull(state.status)

        tap(6, "generateRecap")
        tap(6, "generateRecap") // ignored while the first runs
        await("recap") { !it.recapLoading }
        assertEquals("Recap generated.", state.recapStatus)
        assertTrue(state.info!!.recap.text.isNotBlank())
    }

    @Test
    fun apiKeysCreateShowOnceRevokeAndClose() {
        signIn(TestServer.MEMBER, TestServer.MEMBER_PASSWORD)
        tap(16, "openApiKeys")
        assertTrue(state.apiKeysOpen)
        assertEquals(TestServer.MEMBER, state.user!!.email) // the rest of the state stays
        await("keys") { !it.apiKeyLoading }
        assertEquals(0, state.apiKeys.size)

        send(11, "createApiKey", "CI")
        send(11, "createApiKey", "Again") // ignored while the first is requested
        await("create key") { !it.apiKeyLoading && it.apiKeys.isNotEmpty() }
        assertEquals("CI", state.apiKeyCreated!!.name)
        assertTrue(state.apiKeyCreated!!.key.isNotBlank())
        assertEquals(listOf("CI"), state.apiKeys.map { it.name })
        tap(18, "dismissNewApiKey")
        assertNull(state.apiKeyCreated)

        DispatchLambda(1, vm, MeetingViewModel::class.java, "revokeApiKey", "revokeApiKey(J)V", 0, 12).invoke(state.apiKeys[0].id)
        await("revoke") { it.apiKeys.all { key -> key.revoked } && !it.apiKeyLoading }
        val keys = (TestServer.`as`(TestServer.MEMBER, "GET", "/api/apikeys", null) as JSONObject).getJSONArray("apiKeys")
        assertTrue(keys.getJSONObject(0).getBoolean("revoked"))
        tap(17, "closeApiKeys")
        assertFalse(state.apiKeysOpen)
    }

    @Test
    fun adminPanelLoadsAndExportsUsageCsv() {
        signIn(TestServer.MEMBER, TestServer.MEMBER_PASSWORD)
        tap(19, "openAdmin")
        await("admin as member") { !it.adminLoading }
        assertNotNull(state.adminMessage)
        assertNull(state.adminMetrics)
        tap(20, "closeAdmin")
        assertFalse(state.adminOpen)
        assertNull(state.adminMessage)

        signIn(TestServer.PLATFORM_ADMIN, TestServer.PLATFORM_ADMIN_PASSWORD)
        tap(19, "openAdmin")
        assertTrue(state.adminOpen)
        await("admin") { !it.adminLoading }
        assertNotNull(state.adminMetrics)
        assertTrue(state.organizations.isNotEmpty())
        tap(21, "loadAdmin")
        assertTrue(state.adminLoading)
        await("reload") { !it.adminLoading }

        tap(22, "exportUsageCsv")
        tap(22, "exportUsageCsv") // ignored while the first runs
        await("export") { !it.exporting }
        assertEquals("Usage CSV exported.", state.adminMessage)
        val csv = TestServer.`as`(TestServer.PLATFORM_ADMIN, "GET", "/api/admin/usage.csv", null) as String
        assertEquals(csv, File(state.exportedCsv!!).readText())
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("text/csv", (chooser.getParcelableExtra(Intent.EXTRA_INTENT) as Intent?)!!.type)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun updateNeedsInstallPermissionThenDownloadsAndHandsToInstaller() {
        val apk = ByteArray(100_000) { it.toByte() }
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/app.apk") { ex -> ex.sendResponseHeaders(200, apk.size.toLong()); ex.responseBody.use { it.write(apk) } }
        http.start()
        try {
            val url = "http://127.0.0.1:${http.address.port}/app.apk"
            vm.stateFlow.value = MeetingState(availableUpdate = UpdateInfo("1.2.0", "Fixes", url))
            shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
            tap(23, "downloadAndInstallUpdate")
            assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", shadowOf(app).nextStartedActivity.action)
            assertEquals("Allow SampleApp to install apps, then tap Update again.", state.updateMessage)
            assertFalse(state.updateInProgress)

            shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
            tap(23, "downloadAndInstallUpdate")
            assertTrue(state.updateInProgress)
            assertNull(state.updateMessage)
            await("download") { !it.updateInProgress }
            assertEquals(100, state.updateProgress)
            val install = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, install.action)
            assertEquals("application/vnd.android.package-archive", install.type)
            assertTrue(apk.contentEquals(File(app.cacheDir, "shared/update-1.2.0.apk").readBytes()))

            tap(24, "dismissUpdate")
            assertNull(state.availableUpdate)
            assertEquals(0, state.updateProgress)
        } finally {
            http.stop(0)
        }
    }

    @Test
    fun errorMessageMapsNetworkAndServerFailures() {
        val offline = "You appear to be offline. Check your connection and try again."
        for (e in listOf(UnknownHostException("x"), ConnectException("refused"), InterruptedIOException("timeout"))) {
            assertEquals(offline, MeetingViewModel.errorMessage(e))
        }
        val cases = mapOf(
            null to "Something went wrong.",
            "  " to "Something went wrong.",
            "This meeting belongs to another organization." to "That meeting belongs to another organization.",
            "Meeting Not Found." to "Meeting not found. Check the code.",
            "This meeting is locked." to "This meeting is locked by an admin.",
            "Admin access required to lock or unlock a meeting." to "Only an admin can lock the meeting.",
            "Invalid email or password." to "Incorrect email or password.",
            "Wrong PASSWORD" to "Incorrect email or password.",
            "A meeting needs a title." to "A meeting needs a title.",
        )
        for ((message, shown) in cases) assertEquals(shown, MeetingViewModel.errorMessage(IllegalStateException(message)))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            TestServer.start()
        }
    }
}
