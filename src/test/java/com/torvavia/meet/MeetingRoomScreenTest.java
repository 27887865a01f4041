/*
 * Runs the meeting-room part of the app through Screen's tap, type and shows calls. TestServer is
 * started once for the class and reset before each test, with a new Screen each time. Most tests
 * sign in as MEMBER, open a meeting that OTHER_MEMBER created by typing its code into the join
 * field, and wait for "Chat". serverMeeting then reads the meeting back to check what reached the
 * server. The tests cover people and polled chat, the host's recap and leaving, the admin-only
 * lock, and a link opened from the API keys screen.
 */
package com.torvavia.meet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.WindowManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/** Inside an open meeting: title bar, people, polled chat, recap, lock, leave, close, room, banners. */
@RunWith(RobolectricTestRunner.class)
public class MeetingRoomScreenTest {
    Screen screen;

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @Before
    public void reset() {
        TestServer.reset();
        screen = new Screen();
    }

    /**
     * "Chat" shows inside a meeting and is gone after leaving, as the recap test checks, so
     * waiting on it means the join finished.
     */
    void open(String code) {
        screen.type("meet.join", code);
        screen.tap("Join");
        screen.await(() -> screen.shows("Chat"));
    }

    static JSONObject serverMeeting(String code) {
        // Reads as OTHER_MEMBER, so the check does not depend on who is signed in on the screen.
        return (JSONObject) TestServer.as(TestServer.OTHER_MEMBER, "GET", "/api/meetings/" + code, null);
    }

    @Test
    public void theMeetingShowsPeopleAndChatPolledFromTheServerAndSendsMessages() throws Exception {
        screen.signIn(TestServer.MEMBER, TestServer.MEMBER_PASSWORD);
        String code = TestServer.createMeeting(TestServer.OTHER_MEMBER, "Standup");
        open(code);
        assertTrue(screen.shows("Standup") && screen.shows(code) && screen.shows("Mia Member"));
        assertTrue(screen.shows("No messages yet."));
        assertEquals("Standup", screen.activity.getTitle().toString());
        // The open meeting sets FLAG_KEEP_SCREEN_ON on the activity's window.
        assertTrue((screen.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        // OTHER_MEMBER joins and posts directly on the server, so the screen can learn of it only
        // by polling.
        TestServer.as(TestServer.OTHER_MEMBER, "POST", "/api/meetings/" + code + "/join", null);
        TestServer.as(TestServer.OTHER_MEMBER, "POST", "/api/meetings/" + code + "/messages", new JSONObject().put("body", "Morning!"));
        // Advancing the main looper four seconds lets the delayed poll run. After it, the message
        // and both names appear.
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        screen.awaitText("Ben Member: Morning!");
        assertTrue(screen.shows("Mia Member, Ben Member"));

        screen.type("meet.message", "Hi Ben");
        screen.tap("Send");
        screen.awaitText("Mia Member: Hi Ben");
        assertTrue(serverMeeting(code).getJSONArray("messages").toString().contains("Hi Ben"));
        // After a send the message field is emptied.
        assertEquals("", ((android.widget.EditText) screen.tagged("meet.message")).getText().toString());
    }

    @Test
    public void theHostGeneratesARecapAndClearsItsNoticeThenLeaves() {
        screen.signIn(TestServer.MEMBER, TestServer.MEMBER_PASSWORD);
        screen.tapTag("meet.newmeeting");
        screen.type("meet.title", "Review");
        screen.tap("Start now");
        screen.await(() -> screen.shows("Chat"));
        // Dismisses the status notice shown on start by the OK inside the meet.status view, so no
        // other OK is tapped.
        screen.tapIn(screen.tagged("meet.status"), "OK");
        // The code is taken from the line ending " · you host": for "abc-defg-hij · you host",
        // splitting on spaces and taking the first part gives "abc-defg-hij".
        String code = screen.texts().stream().filter(t -> t.endsWith(" \u00b7 you host")).findFirst().get().split(" ")[0];
        screen.type("meet.message", "Ship on Friday");
        screen.tap("Send");
        screen.awaitText("Mia Member: Ship on Friday");

        screen.tap("Generate recap");
        screen.awaitText("Recap generated.");
        // The summary counts the single message sent above by its single sender.
        assertTrue(screen.texts().stream().anyMatch(t -> t.startsWith("Review: 1 chat message from 1 person")));
        assertTrue(screen.shows("Regenerate recap"));
        screen.tapIn(screen.tagged("meet.notice"), "OK");
        assertFalse(screen.shows("Recap generated."));

        // Leaving returns to the list at once. The server's "left" status is awaited separately
        // because it may arrive after the screen changes.
        screen.tap("Leave");
        screen.awaitText("Meetings");
        assertFalse(screen.shows("Chat"));
        screen.await(() -> serverMeeting(code).toString().contains("\"status\":\"left\""));
    }

    @Test
    public void lockIsRefusedToAMemberAndToggledByAnAdmin() throws Exception {
        String code = TestServer.createMeeting(TestServer.OTHER_MEMBER, "Board");
        screen.signIn(TestServer.MEMBER, TestServer.MEMBER_PASSWORD);
        open(code);
        screen.tap("Lock");
        // A member's lock attempt ends in this error. Its OK is found inside meet.error.
        screen.awaitText("Only an admin can lock the meeting.");
        screen.tapIn(screen.tagged("meet.error"), "OK");
        assertFalse(screen.shows("Only an admin can lock the meeting."));
        // Closing (back) keeps the person in the meeting on the server.
        screen.tap("\u2190");
        screen.awaitText("Meetings");
        // Unlike Leave, closing leaves the status "joined".
        assertTrue(serverMeeting(code).toString().contains("\"status\":\"joined\""));

        screen.tapTag("meet.profile");
        screen.tap("Sign out");
        screen.awaitText("Sign in to continue");
        // Signs out and back in as ORG_ADMIN, then opens the same code again.
        screen.signIn(TestServer.ORG_ADMIN, TestServer.ORG_ADMIN_PASSWORD);
        open(code);
        screen.tap("Lock");
        screen.awaitText("Unlock");
        assertTrue(serverMeeting(code).getJSONObject("meeting").getBoolean("locked"));
        // A locked meeting's code line gains " · locked" and the button turns to Unlock.
        assertTrue(screen.shows(code + " \u00b7 locked"));
        screen.tapIn(screen.tagged("meet.status"), "OK");
        screen.tap("Unlock");
        screen.awaitText("Lock");
        assertFalse(serverMeeting(code).getJSONObject("meeting").getBoolean("locked"));
    }

    @Test
    public void openRoomStartsTheRoomAndALinkOpenedUnderTheApiKeysShowsTheActiveMeetingBanner() {
        screen.signIn(TestServer.MEMBER, TestServer.MEMBER_PASSWORD);
        String code = TestServer.createMeeting(TestServer.OTHER_MEMBER, "Standup");
        screen.tapTag("meet.profile");
        screen.tap("API keys");
        // The link uses TestServer's base URL and is delivered as a new intent while the API keys
        // screen is open.
        screen.controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(TestServer.baseUrl() + "room/" + code)));
        // The API keys screen stays in place under the banner "In meeting: Standup" until Back to
        // meeting is tapped.
        screen.awaitText("In meeting: Standup");
        assertTrue(screen.shows("Create key"));
        screen.tap("Back to meeting");
        assertTrue(screen.shows("Chat") && !screen.shows("Create key"));

        screen.tap("Open room");
        // Open room starts RoomActivity with the room URL and the session cookie as extras. Only
        // the cookie's name prefix is checked.
        Intent room = shadowOf(screen.activity.getApplication()).getNextStartedActivity();
        assertEquals(RoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(TestServer.baseUrl() + "room/" + code, room.getStringExtra("url"));
        assertTrue(room.getStringExtra("cookie").startsWith("finitemeet_session="));
    }
}
