package com.torvavia.meet

import android.content.Intent
import android.os.Looper
import java.io.File
import java.time.Duration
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

/**
 * The view model's actions as the root screen binds them (FocusActionTask and DispatchLambda
 * references on MeetingViewModel), against the meeting server stand-in: the guards, refusals and
 * branches that the screen tests do not reach (the screen disables a button while its action runs).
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

    /**
     * Makes both calls while the server is held (it answers under its own lock), so the first is
     * still waiting for its answer when the second comes, however fast the server would be.
     */
    private fun twice(first: () -> Unit, second: () -> Unit) = synchronized(TestServer.start()) { first(); second() }

    private fun signIn(email: String, password: String) {
        vm.signIn(email, password)
        await("sign-in") { !it.signingIn && !it.meetingsLoading }
    }

    private fun serverMeeting(code: String) =
        TestServer.`as`(TestServer.MEMBER, "GET", "/api/meetings/$code", null) as JSONObject

    @Test
    fun aSecondCallWhileTheFirstRunsIsIgnored() {
        twice({ vm.signIn(TestServer.MEMBER, "wrong") },
            { vm.signIn(TestServer.MEMBER, TestServer.MEMBER_PASSWORD) }) // ignored: the first is still running
        await("wrong password") { !it.signingIn }
        assertEquals("Incorrect email or password.", state.error)
        assertNull(state.user)

        signIn(TestServer.MEMBER, TestServer.MEMBER_PASSWORD)
        twice({ send(3, "createMeeting", " ") }, { send(3, "createMeeting", "Second") }) // ignored while the first runs
        await("create and open") { !it.busy && it.info != null }
        val code = state.info!!.meeting.id
        assertEquals(1, (TestServer.`as`(TestServer.MEMBER, "GET", "/api/meetings", null) as JSONObject).getJSONArray("meetings").length())

        twice({ send(10, "sendMessage", "Hello team") }, { send(10, "sendMessage", "Twice") }) // ignored while the first is sent
        await("message") { !it.sending }
        assertEquals(listOf("Hello team"), state.info!!.messages.map { it.body })
        assertEquals(1, serverMeeting(code).getJSONArray("messages").length())

        twice({ send(11, "createApiKey", "CI") }, { send(11, "createApiKey", "Again") }) // ignored while the first is requested
        await("create key") { !it.apiKeyLoading && it.apiKeys.isNotEmpty() }
        assertEquals(listOf("CI"), state.apiKeys.map { it.name })

        signIn(TestServer.PLATFORM_ADMIN, TestServer.PLATFORM_ADMIN_PASSWORD)
        twice({ tap(22, "exportUsageCsv") }, { tap(22, "exportUsageCsv") }) // ignored while the first runs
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
    fun aLinkWaitsForSignInTheListSyncsAndAMemberIsRefused() {
        val code = TestServer.createMeeting(TestServer.OTHER_MEMBER, "Design review")
        send(8, "joinFromLink", TestServer.baseUrl() + "room/" + code) // signed out: kept for later
        assertEquals(code, vm.pendingCode)
        signIn(TestServer.MEMBER, TestServer.MEMBER_PASSWORD)
        await("pending code opened") { it.info != null && !it.busy }
        assertEquals(code, state.info!!.meeting.id)
        assertTrue(state.info!!.participants.any { it.email == TestServer.MEMBER })

        // The list follows the server on its own once a minute.
        val synced = TestServer.createMeeting(TestServer.OTHER_MEMBER, "Planning")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        await("sync") { it.meetings.any { m -> m.id == synced } }

        // Refused to a member: the recap of another's meeting, an unknown code, the admin panel.
        tap(6, "generateRecap")
        await("recap as member") { !it.recapLoading }
        assertEquals("Only the host or an admin can generate a recap.", state.recapStatus)
        send(7, "join", "zzz-zzzz-zzz")
        await("unknown code") { !it.busy }
        assertEquals("Meeting not found. Check the code.", state.error)
        tap(19, "openAdmin")
        await("admin as member") { !it.adminLoading }
        assertNotNull(state.adminMessage)
        assertNull(state.adminMetrics)
        tap(20, "closeAdmin")
        assertFalse(state.adminOpen)
        assertNull(state.adminMessage)
    }

    @Test
    fun errorMessageMapsServerFailures() {
        val cases = mapOf(
            null to "Something went wrong.",
            "  " to "Something went wrong.",
            "This meeting belongs to another organization." to "That meeting belongs to another organization.",
            "Meeting Not Found." to "Meeting not found. Check the code.",
            "This meeting is locked." to "This meeting is locked by an admin.",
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
