package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.torvavia.meet.MainActivity
import com.torvavia.meet.TestServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The tour as the root composition joins it (TourScreen.effects, host, catalog, overlay) on
 * MainActivity, signed in through the real view model against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class TourTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.start()
        }
    }

    private lateinit var activity: MainActivity
    private lateinit var view: ComposeView

    @Before
    fun launch() {
        TestServer.reset()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun await(done: () -> Boolean) {
        for (i in 0 until 500) {
            idle()
            if (done()) return
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    private fun signIn(email: String, password: String) {
        activity.viewModel.signIn(email, password)
        await { (activity.viewModel.stateFlow.value as MeetingState).user?.email == email }
    }

    /** A fresh TourViewModel, as after a restart, composed as ComposeContent does with MeetingScreenLambda kinds 1 and 2. */
    private fun start(): TourViewModel {
        val tour = TourViewModel(activity, ScopeProvider.scopeOf(activity.viewModel))
        view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent { c: Any?, _: Any? ->
            c as Composer
            TourScreen.effects(tour, c.collectState(activity.viewModel.stateFlow) as MeetingState, activity, c)
            TourScreen.host(tour, { _: Any?, _: Any? -> TourScreen.text(c, "Meetings", null, null) }, c, 56)
            if (tour.catalogOpen.value as Boolean) {
                DialogHost.catalog(tour, FocusActionTask(0, tour, TourViewModel::class.java, "closeCatalog", "closeCatalog()V", 0, 26), c, 8)
            }
            TourScreen.overlay(tour, c, 8)
        }
        idle()
        return tour
    }

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts() = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    private fun tap(text: String) {
        (views(view).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text } ?: error("$text not in ${texts()}")).performClick()
        idle()
    }

    @Test
    fun firstStartOpensGettingStartedAndItsEndIsSavedPerUser() {
        signIn(TestServer.MEMBER, TestServer.MEMBER_PASSWORD)
        start()
        assertTrue("Getting started with Convene \u00b7 1 of 5" in texts())
        assertTrue("Secure meetings, native on your phone" in texts())
        repeat(4) { tap("Next") }
        tap("Back")
        assertTrue("Join in one field" in texts())
        tap("Next")
        tap("Done")
        assertFalse("Done" in texts())
        assertTrue("Tour" in texts())

        start()
        assertFalse("Next" in texts())
        // Another user gets the tour, and skipping it is saved for that user too.
        signIn(TestServer.OTHER_MEMBER, TestServer.OTHER_MEMBER_PASSWORD)
        assertTrue("Getting started with Convene \u00b7 1 of 5" in texts())
        tap("Skip")
        start()
        assertFalse("Next" in texts())
    }

    @Test
    fun platformAdminStepAndTipOnlyForPlatformAdmin() {
        val tour = start()
        // One composition, as in the app: signing in as another user switches the tour to them.
        for ((email, password, admin) in listOf(Triple(TestServer.PLATFORM_ADMIN, TestServer.PLATFORM_ADMIN_PASSWORD, true),
                Triple(TestServer.MEMBER, TestServer.MEMBER_PASSWORD, false))) {
            signIn(email, password)
            tap("Skip")
            tap("Tour")
            tap("Managing your meetings")
            assertTrue("Managing your meetings \u00b7 1 of ${if (admin) 7 else 6}" in texts())
            repeat(5) { tap("Next") }
            assertTrue("Recap a meeting" in texts())
            assertEquals(admin, "Next" in texts())
            tap(if (admin) "Next" else "Done")
            assertEquals(admin, "Platform admin" in texts())
            assertEquals(admin, tour.getContent()!!.flatTips().any { it.id == "platform-admin" })
        }
    }

    @Test
    fun aTipIsOfferedAtMostOnceIn20HoursAndNeverTwice() {
        signIn(TestServer.MEMBER, TestServer.MEMBER_PASSWORD)
        val first = start()
        assertFalse("Paste a link OR a code" in texts())
        start()
        assertTrue("Paste a link OR a code" in texts())
        tap("Dismiss")
        assertFalse("Paste a link OR a code" in texts())
        start()
        assertFalse("Dismiss" in texts())

        // 21 hours later, with the dismissal forgotten: the next tip, not the one shown before.
        val prefs = activity.getSharedPreferences("torvavia_tourkit", 0)
        val key = first.store.prefixKey(first.currentKey)
        val saved = JSONObject(prefs.getString(key, null)!!)
        prefs.edit().putString(key, saved.put("lastTipAt", System.currentTimeMillis() - 21 * 3_600_000L).put("dismissed", "").toString()).apply()
        start()
        assertTrue("Meetings can repeat" in texts())
        tap("Show me")
        assertTrue("Getting started with Convene \u00b7 1 of 5" in texts())
    }

    @Test
    fun catalogOpensAndClosesAndTheSecureFlagFollowsItsSetting() {
        signIn(TestServer.MEMBER, TestServer.MEMBER_PASSWORD)
        val tour = start()
        tap("Skip")
        tap("Tour")
        assertTrue(listOf("Convene tour", "Getting started with Convene", "Managing your meetings").all { it in texts() })
        tap("Close")
        assertFalse("Convene tour" in texts())
        assertTrue("Tour" in texts())

        fun secure() = activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0
        assertFalse(secure())
        tour.secureWindow.value = true
        idle()
        assertTrue(secure())
        tour.secureWindow.value = false
        idle()
        assertFalse(secure())
    }
}
