/*
 * Exercises MeetMonitorService and BootReceiver under Robolectric against TestServer, which is
 * started once for the class and reset before each test. Before each test, poll_seconds in the
 * "meet.monitor" preferences is set to 1 so polls come quickly. Every started service controller
 * is kept in a list and destroyed afterwards. Sign-in uses a separate MeetClient built on the app,
 * and the monitor is expected to find that session. The tests wait in wall time on the preferences
 * and notifications the service writes.
 */
package com.torvavia.meet

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import unnamed.MeetClient

/** The background monitor and the boot receiver, through their entry points, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MeetMonitorTest {
    private lateinit var app: MeetApp
    private val services = ArrayList<ServiceController<MeetMonitorService>>()

    @Before
    fun reset() {
        TestServer.reset()
        app = RuntimeEnvironment.getApplication() as MeetApp
        // commit writes synchronously, so the one-second interval is stored before any service
        // starts.
        monitorPrefs().edit().putLong("poll_seconds", 1L).commit()
    }

    @After
    fun stopServices() {
        // Destroying each controller ends its service, so its polling cannot run into the next
        // test.
        services.forEach { it.destroy() }
    }

    private fun monitorPrefs() = app.getSharedPreferences("meet.monitor", 0)

    private fun signIn() = runBlocking { MeetClient(app).login(TestServer.MEMBER, TestServer.MEMBER_PASSWORD) }

    private fun start(action: String? = null): ServiceController<MeetMonitorService> {
        // The start id is one more than the number already started, so ids in a test run 1, 2, and
        // so on. A null action gives the monitoring start.
        val controller = Robolectric.buildService(MeetMonitorService::class.java, Intent(action)).create().startCommand(0, services.size + 1)
        services.add(controller)
        return controller
    }

    /**
     * Keeps only titles starting with "New meeting", which leaves out the foreground notification.
     * A missing title becomes an empty string and is dropped.
     */
    private fun alerts() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        .map { it.extras.getString(Notification.EXTRA_TITLE).orEmpty() }.filter { it.startsWith("New meeting") }

    private fun waitFor(what: String, check: () -> Boolean) {
        // Allows 15 seconds of wall time, checking every 100 ms. On timeout it fails with the name
        // of what it was waiting for.
        val end = System.currentTimeMillis() + 15_000
        while (!check()) {
            assertTrue("waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(100)
        }
    }

    @Test
    fun firstPollOnlyRecordsThenANewMeetingAlertsOnceUntilStopped() {
        signIn()
        TestServer.createMeeting(TestServer.OTHER_MEMBER, "Standup")
        val controller = start()
        val service = shadowOf(controller.get())
        // Started with a session, the service runs in the foreground under "Staying connected",
        // and tapping that notification opens MainActivity.
        assertEquals("Staying connected", service.lastForegroundNotification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(MainActivity::class.java.name, shadowOf(service.lastForegroundNotification.contentIntent).savedIntent.component!!.className)

        // The first poll sets baselined and raises no alert, although Standup already existed, so
        // only meetings found later count as new.
        waitFor("the first poll") { monitorPrefs().getBoolean("baselined", false) }
        assertEquals(emptyList<String>(), alerts())

        val code = TestServer.createMeeting(TestServer.OTHER_MEMBER, "Design review")
        waitFor("the alert") { alerts().isNotEmpty() }
        // Waiting until the new code is in seen_codes, then 1.5 seconds more (past another
        // one-second poll), shows the meeting is announced only once.
        waitFor("the next poll") { code in monitorPrefs().getStringSet("seen_codes", emptySet())!! }
        Thread.sleep(1_500)
        assertEquals(listOf("New meeting: Design review"), alerts())
        val alert = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .first { it.extras.getString(Notification.EXTRA_TITLE) == "New meeting: Design review" }
        assertEquals(MainActivity::class.java.name, shadowOf(alert.contentIntent).savedIntent.component!!.className)

        // The STOP_MONITOR action, sent as start id 9, makes the service stop itself.
        controller.withIntent(Intent("com.torvavia.meet.STOP_MONITOR")).startCommand(0, 9)
        assertTrue(service.isStoppedBySelf)
    }

    @Test
    fun noSessionOrTheAppInFrontStopIt() {
        // With no session the monitor stops itself as soon as it starts.
        assertTrue(shadowOf(start().get()).isStoppedBySelf)

        // A running monitor stops itself at its next poll once the app comes to the front.
        signIn()
        val running = shadowOf(start().get())
        assertFalse(running.isStoppedBySelf)
        // MainActivity writes this flag on resume. Here it is written directly to stand for the
        // app coming to the front.
        monitorPrefs().edit().putBoolean("foreground", true).commit()
        waitFor("the stop") { running.isStoppedBySelf }
    }

    @Test
    fun bootStartsTheMonitorOnlyWithASession() {
        val boot = Intent("android.intent.action.BOOT_COMPLETED")
        // foreground is set true first. The check after the signed-out boot shows it is left
        // alone, and the check after the signed-in boot shows it is cleared to false.
        monitorPrefs().edit().putBoolean("foreground", true).commit()
        BootReceiver().onReceive(app, boot)
        assertNull(shadowOf(app).nextStartedService)
        assertTrue(monitorPrefs().getBoolean("foreground", false))

        signIn()
        BootReceiver().onReceive(app, boot)
        assertEquals(MeetMonitorService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertFalse(monitorPrefs().getBoolean("foreground", true))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            TestServer.start()
        }
    }
}
