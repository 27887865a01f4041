/*
 * Drives MainActivity under Robolectric against TestServer. The server is started once for the
 * class and reset before each test, so every test gets a fresh activity and clean server data. The
 * helpers sign in through the activity's view model and poll the main looper until a condition
 * holds. They also ask the server who has joined a meeting and drain the app's started-activity
 * intents. The tests check that only view links to the allowed host join a meeting, that pausing
 * and resuming drive the monitor service and the permission and battery requests according to the
 * session, that a foreign room link is refused with a toast, and what dump prints.
 */
package com.torvavia.meet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.function.BooleanSupplier;

import unnamed.DispatchLambda;
import unnamed.MeetClient;
import unnamed.UrlValidator;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    ActivityController<MainActivity> controller;
    MainActivity activity;
    Application app;

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @Before
    public void launch() {
        TestServer.reset();
        // setup() takes the activity through create, start and resume, so each test begins with it
        // in front. This is why the session test already finds the foreground flag set and a stop
        // command sent.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Checks up to 500 times with a 10 ms sleep between checks, so about five seconds of wall
     * time. Each round runs the pending main-looper tasks, so results posted back to the main
     * thread can land. The final assert fails the test if the condition never held.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    boolean signedIn() {
        // Signed in here means the client in the app's container holds a session cookie. The cast
        // requires that client to be a MeetClient.
        return ((MeetClient) ((MeetApp) app).getContainer().client).hasSessionCookie();
    }

    /** Signs in as a person does, through the screen's view model and the app's client. */
    void signIn() throws InterruptedException {
        activity.getViewModel().signIn(TestServer.MEMBER, TestServer.MEMBER_PASSWORD);
        // The view model's signIn returns before the server answers, so waiting on the cookie is
        // what lets later steps rely on a session.
        await(this::signedIn);
    }

    static boolean joined(String code, String email) {
        // Reads as OTHER_MEMBER, the creator of the meetings in these tests, so the read works
        // whether or not MEMBER joined. The check is a plain substring search of the participants
        // JSON for the email.
        JSONArray people = ((JSONObject) TestServer.as(TestServer.OTHER_MEMBER, "GET", "/api/meetings/" + code, null)).optJSONArray("participants");
        return people.toString().contains(email);
    }

    static final String BATTERY = "android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS";

    /** The first activity started with the action since the last look, or null. */
    Intent started(String action) {
        Intent found = null;
        // Drains every started activity, not just up to the first match. A later call therefore
        // sees only intents started after this one, and a call that finds nothing still empties
        // the queue.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (found == null && action.equals(next.getAction())) {
                found = next;
            }
        }
        return found;
    }

    @Test
    public void aViewIntentJoinsTheMeetingOfAnAllowedLinkOnly() throws InterruptedException {
        signIn();
        String code = TestServer.createMeeting(TestServer.OTHER_MEMBER, "Standup");
        String other = TestServer.createMeeting(TestServer.OTHER_MEMBER, "Retro");
        // The foreign-host link is delivered before the allowed one. Once the second meeting is
        // joined, the first not being joined shows the foreign link was dropped.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://elsewhere.example/room/" + other)));
        controller.newIntent(new Intent(Intent.ACTION_VIEW, UrlValidator.ALLOWED_HOST.buildUpon().path("room/" + code).build()));
        await(() -> joined(code, TestServer.MEMBER));
        assertFalse(joined(other, TestServer.MEMBER));
    }

    @Test
    public void startAndStopFollowTheSession() throws InterruptedException {
        // Signed out: in front, the monitor told to stop, nothing asked; stopping starts nothing.
        assertTrue(app.getSharedPreferences("meet.monitor", 0).getBoolean("foreground", false));
        assertEquals("com.torvavia.meet.STOP_MONITOR", shadowOf(app).getNextStartedService().getAction());
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertNull(shadowOf(app).getNextStartedActivity());
        controller.pause().stop();
        // The two foreground reads use opposite defaults, so each assertion fails if the key was
        // never written.
        assertFalse(app.getSharedPreferences("meet.monitor", 0).getBoolean("foreground", true));
        assertNull(shadowOf(app).getNextStartedService());

        controller.restart().resume();
        signIn();
        // Clears what the resume and sign-in started, so the next service seen is the one the stop
        // starts.
        shadowOf(app).clearStartedServices();
        controller.pause().stop();
        Intent monitor = shadowOf(app).getNextStartedService();
        assertEquals(MeetMonitorService.class.getName(), monitor.getComponent().getClassName());
        // An action-less start is the monitoring start, as opposed to the STOP_MONITOR start sent
        // while signed out.
        assertNull(monitor.getAction());

        // Signed in, the next start asks for notifications and, once only, the battery exemption.
        controller.restart();
        // Only the first permission of the last request is checked.
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("package:com.torvavia.meet", started(BATTERY).getDataString());
        // A second stop and restart must not open the battery-exemption screen again, so within
        // one test it is asked for once.
        controller.stop().restart();
        assertNull(started(BATTERY));
    }

    @Test
    public void aRoomLinkOfAnotherHostIsRefused() {
        // Builds a DispatchLambda naming the activity's openRoom method and its descriptor, then
        // invokes it with a room link whose host is not the allowed one.
        new DispatchLambda(1, activity, MainActivity.class, "openRoom", "openRoom(Ljava/lang/String;)V", 0, 9).invoke("https://elsewhere.example/room/abc-defg-hij");
        assertEquals("Unrecognized meeting link.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void dumpPrintsTheActivityAndFragmentState() {
        StringWriter out = new StringWriter();
        // Dumps with an empty prefix and null descriptor and arguments. The expected flag lines
        // match an activity that setup left resumed and not stopped.
        activity.dump("", null, new PrintWriter(out), null);
        assertTrue(out.toString().contains("Local FragmentActivity"));
        assertTrue(out.toString().contains("  mCreated=true mResumed=true mStopped=false"));
        assertTrue(out.toString().contains("FragmentManager misc state:"));
        assertTrue(out.toString().contains("mCurState=7 mStateSaved=false mStopped=false mDestroyed=false"));
    }
}
