/*
 * Tests the meetings list, with a Screen signed in as MEMBER before each test against a freshly
 * reset TestServer. serverMeeting looks a meeting up by title in OTHER_MEMBER's server list and
 * returns null if none matches. chosen takes the next started activity, asserts it is a chooser
 * and returns the intent inside it. menu opens the row menu by its tag and taps an item. The tests
 * cover refresh and search, instant and scheduled creation, calendar and invite sharing, email
 * invites, ending a meeting, and joining by code or link.
 */
package com.torvavia.meet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** On the meetings list: refresh, create, schedule, the row's menu with its dialogs, join. */
@RunWith(RobolectricTestRunner.class)
public class MeetingsScreenTest {
    Screen screen;

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @Before
    public void signIn() {
        TestServer.reset();
        screen = new Screen();
        screen.signIn(TestServer.MEMBER, TestServer.MEMBER_PASSWORD);
    }

    /**
     * Returns the first title match, so titles must be unique within a test. The list also holds
     * meetings MEMBER created, as the Planning test shows.
     */
    static JSONObject serverMeeting(String title) throws Exception {
        JSONArray list = ((JSONObject) TestServer.as(TestServer.OTHER_MEMBER, "GET", "/api/meetings", null)).getJSONArray("meetings");
        for (int i = 0; i < list.length(); i++) {
            if (list.getJSONObject(i).getString("title").equals(title)) {
                return list.getJSONObject(i);
            }
        }
        return null;
    }

    /** Opens the menu of the only meeting row and taps one of its items. */
    void menu(String item) {
        screen.tapTag("meet.meetingmenu");
        screen.tap(item);
    }

    Intent chosen() {
        Intent chooser = shadowOf(screen.activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // A start that is not a chooser fails the assertion before the inner intent is read.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void refreshShowsAMeetingCreatedElsewhere() {
        assertTrue(screen.shows("No meetings yet."));
        String code = TestServer.createMeeting(TestServer.OTHER_MEMBER, "Retro");
        // A meeting made directly on the server appears only after refresh.
        screen.tapTag("meet.refresh");
        screen.awaitText("Retro");
        assertTrue(screen.shows(code) && !screen.shows("No meetings yet."));
        // Another host's meeting offers no end.
        screen.tapTag("meet.meetingmenu");
        // The menu of another host's meeting offers sharing but no end.
        assertTrue(screen.shows("Share invite") && !screen.shows("End meeting"));

        // With more than three meetings a search box filters them by title or code.
        assertTrue(screen.root().findViewWithTag("meet.search") == null);
        for (String title : new String[] {"Standup", "Planning", "Review"}) {
            TestServer.createMeeting(TestServer.OTHER_MEMBER, title);
        }
        screen.tapTag("meet.refresh");
        screen.awaitText("Review");
        // Search ignores case: "RET" keeps Retro and hides Standup and Planning. The next search
        // uses the code's first seven characters, such as "abc-def" from "abc-defg-hij", which
        // keeps Retro and hides Review.
        screen.type("meet.search", "RET");
        assertTrue(screen.shows("Retro") && !screen.shows("Standup") && !screen.shows("Planning"));
        screen.type("meet.search", code.substring(0, 7));
        assertTrue(screen.shows("Retro") && !screen.shows("Review"));
    }

    @Test
    public void anInstantMeetingIsCreatedAndOpened() throws Exception {
        screen.tapTag("meet.newmeeting");
        screen.type("meet.title", "Planning");
        screen.tap("Start now");
        screen.awaitText("Planning");
        screen.await(() -> screen.shows("Chat"));
        JSONObject created = serverMeeting("Planning");
        // Start now opens the new meeting at once, showing its code with " · you host".
        assertTrue(screen.shows(created.getString("code") + " \u00b7 you host"));
        assertFalse(screen.shows("Start now"));
    }

    @Test
    public void aWeeklyMeetingIsScheduledAddedToTheCalendarWithItsRuleAndSharedWithItsTime() throws Exception {
        screen.tapTag("meet.newmeeting");
        screen.type("meet.title", "Weekly sync");
        // The when value is a local date-time text, and the server stores it unchanged as
        // scheduledFor.
        screen.type("meet.when", "2030-01-07T09:30");
        screen.tap("Weekly");
        assertTrue(screen.shows("Repeat: weekly"));
        screen.tap("Schedule");
        screen.awaitText("Weekly sync");
        JSONObject scheduled = serverMeeting("Weekly sync");
        assertEquals("weekly", scheduled.getString("recurrence"));
        assertEquals("2030-01-07T09:30", scheduled.getString("scheduledFor"));
        assertTrue(screen.texts().stream().anyMatch(t -> t.endsWith(" \u00b7 repeats weekly")));

        String code = scheduled.getString("code");

        menu("Add to calendar");
        Intent view = chosen();
        assertEquals("text/calendar", view.getType());
        // Add to calendar writes shared/<code>.ics in the cache directory and offers it as
        // text/calendar through the app's file provider. Its lines end in CRLF, and the weekly
        // repeat becomes RRULE:FREQ=WEEKLY.
        assertEquals("content://com.torvavia.meet.fileprovider/shared/" + code + ".ics", view.getDataString());
        String ics = new String(Files.readAllBytes(new File(screen.activity.getCacheDir(), "shared/" + code + ".ics").toPath()));
        assertTrue(ics.contains("SUMMARY:Weekly sync\r\n") && ics.contains("RRULE:FREQ=WEEKLY\r\n"));

        menu("Share invite");
        // The invite puts the title, room link, code and, for a scheduled meeting, a When line on
        // separate lines.
        assertEquals("Join my ConferKit: Weekly sync\n" + TestServer.baseUrl() + "room/" + code + "\nCode: " + code + "\nWhen: 2030-01-07T09:30",
                chosen().getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theMenuSharesInvitesByEmailAndEndsTheHostsMeeting() throws Exception {
        screen.tapTag("meet.newmeeting");
        // Start now with no title typed gives a meeting that the list later shows as "Team
        // meeting".
        screen.tap("Start now");
        screen.await(() -> screen.shows("Chat"));
        // The back arrow closes the room, and refresh then fills the list.
        screen.tap("\u2190");
        screen.tapTag("meet.refresh");
        screen.awaitText("Team meeting");

        screen.tapTag("meet.meetingmenu");
        assertTrue(screen.shows("End meeting"));
        screen.tap("Share invite");
        Intent send = chosen();
        assertEquals("ConferKit invite: Team meeting", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // An instant meeting's invite has no When line.
        assertFalse(send.getStringExtra(Intent.EXTRA_TEXT).contains("When"));

        // Invite by email: a dialog with a field; Cancel sends nothing, OK sends to the addresses typed.
        menu("Invite by email");
        screen.type("meet.modalfield", "ana@northwind.example, raj@northwind.example");
        screen.tap("Cancel");
        // Cancel closes the dialog, removing its title and prompt.
        assertFalse(screen.shows("Invite by email") || screen.shows("Addresses, separated by commas:"));
        menu("Invite by email");
        screen.type("meet.modalfield", "ana@northwind.example, raj@northwind.example");
        screen.tap("OK");
        // The two comma-separated addresses give "Invited 2 people."
        screen.awaitText("Invited 2 people.");

        menu("End meeting");
        assertTrue(screen.shows("End meeting?"));
        // The confirmation's OK is found inside the view tagged dialog.
        screen.tapIn(screen.tagged("dialog"), "OK");
        // serverMeeting declares a checked exception, so the lambda wraps it to fit the condition.
        screen.await(() -> {
            try {
                return serverMeeting("Team meeting").getBoolean("ended");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        screen.tapTag("meet.refresh");
        // Once the server marks the meeting ended, a refresh shows the row as Ended.
        screen.awaitText("Ended");
    }

    @Test
    public void joinByCodeAndByPastedLink() throws Exception {
        String code = TestServer.createMeeting(TestServer.OTHER_MEMBER, "Standup");
        screen.type("meet.join", code);
        screen.tap("Join");
        screen.await(() -> screen.shows("Chat"));
        assertTrue(screen.shows("Standup") && screen.shows("Mia Member"));
        screen.tap("\u2190");
        screen.awaitText("Meetings");

        String other = TestServer.createMeeting(TestServer.OTHER_MEMBER, "Retro");
        // The join field also takes a full room link, and the server's participants then include
        // MEMBER.
        screen.type("meet.join", TestServer.baseUrl() + "room/" + other);
        screen.tap("Join");
        screen.await(() -> screen.shows("Retro") && screen.shows("Chat"));
        JSONArray people = ((JSONObject) TestServer.as(TestServer.OTHER_MEMBER, "GET", "/api/meetings/" + other, null)).getJSONArray("participants");
        assertTrue(people.toString().contains(TestServer.MEMBER));
    }
}
