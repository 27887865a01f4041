package com.torvavia.meet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.MeetClient;

/** Jobs 1-4 on the screen: launch signed out, sign in (and its refusals), session restore, sign out. */
@RunWith(RobolectricTestRunner.class)
public class SessionScreenTest {
    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @Before
    public void reset() {
        TestServer.reset();
    }

    static boolean signedIn(Screen screen) {
        return ((MeetClient) ((MeetApp) screen.activity.getApplication()).getContainer().client).hasSessionCookie();
    }

    @Test
    public void signInRefusesBlankFieldsAndWrongPasswordThenShowsUserAndMeetings() {
        String code = TestServer.createMeeting(TestServer.OTHER_MEMBER, "Standup");
        Screen screen = new Screen();
        assertTrue(screen.shows("Sign in to continue"));

        screen.type("meet.email", TestServer.MEMBER);
        screen.tap("Sign in");
        assertTrue(screen.shows("Enter your email and password."));
        assertFalse(signedIn(screen));

        screen.type("meet.password", "wrong");
        screen.tap("Sign in");
        screen.awaitText("Incorrect email or password.");
        screen.tapIn(screen.tagged("meet.error"), "OK");
        assertFalse(screen.shows("Incorrect email or password."));

        screen.type("meet.password", TestServer.MEMBER_PASSWORD);
        screen.tap("Sign in");
        screen.awaitText("Standup");
        assertTrue(screen.shows("Signed in as Mia Member"));
        assertTrue(screen.shows(code));
        assertTrue(signedIn(screen));
    }
}
