/*
 * Drives MainActivity through the Screen helper against the test server, the way a person would.
 * It covers sign-in and its refusals, session restore and sign-out, the prompt box for a device
 * account, and settings. The server starts once before any app class loads and is reset before
 * each test, so every test begins from the seed accounts. signedIn reads the client's cookie
 * state, so each flow is checked both on screen and in the client.
 */
package com.torvavia.meet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

import unnamed.MeetClient;

/** On the screen: launch signed out, sign in and its refusals, restore, sign out, the prompt box, settings. */
@RunWith(RobolectricTestRunner.class)
public class SessionScreenTest {
    @BeforeClass
    public static void startServer() {
        // start has to run before the app's classes load, because it sets the meet.baseUrl
        // property that points the app at this server.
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
    public void signInRefusesBlankFieldsOfflineAndWrongPasswordThenShowsUserAndMeetings() throws Exception {
        String code = TestServer.createMeeting(TestServer.OTHER_MEMBER, "Standup");
        Screen screen = new Screen();
        assertTrue(screen.shows("Sign in to continue"));

        screen.type("meet.email", TestServer.MEMBER);
        screen.tap("Sign in");
        // Only the email was typed, so the app refuses before sending any request, and no session
        // exists.
        assertTrue(screen.shows("Enter your email and password."));
        assertFalse(signedIn(screen));

        // No server: every request goes to a proxy on a closed port (the client has no connection yet).
        int closed;
        // Port 0 picks a free port, and closing the socket when the try ends leaves that port
        // shut, so every connection through the proxy is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(closed));
        // An empty nonProxyHosts stops loopback addresses from skipping the proxy, so even the
        // local test server cannot be reached.
        System.setProperty("http.nonProxyHosts", "");
        try {
            screen.type("meet.password", TestServer.MEMBER_PASSWORD);
            screen.tap("Sign in");
            screen.awaitText("You appear to be offline. Check your connection and try again.");
        } finally {
            // The properties are cleared in finally so that a failed wait does not send later
            // tests' requests to the closed port.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            System.clearProperty("http.nonProxyHosts");
        }
        // Searching only inside the box tagged meet.error makes sure its own OK is tapped and not
        // some other text equal to it.
        screen.tapIn(screen.tagged("meet.error"), "OK");

        screen.type("meet.password", "wrong");
        screen.tap("Sign in");
        screen.awaitText("Incorrect email or password.");
        screen.tapIn(screen.tagged("meet.error"), "OK");
        assertFalse(screen.shows("Incorrect email or password."));

        screen.type("meet.password", TestServer.MEMBER_PASSWORD);
        screen.tap("Sign in");
        screen.awaitText("Standup");
        // After the right password, the screen shows the signed-in user line and the other
        // member's meeting with its code.
        assertTrue(screen.shows("Signed in as Mia Member") && screen.shows(code));
        assertTrue(signedIn(screen));
    }

    @Test
    public void aStoredSessionIsRestoredAnExpiredOneAsksToSignInAndSignOutClearsIt() {
        Screen first = new Screen();
        first.signIn(TestServer.MEMBER, TestServer.MEMBER_PASSWORD);
        // A second activity in the same app finds the stored session and comes up signed in with
        // nothing typed.
        Screen again = new Screen();
        again.awaitText("Signed in as Mia Member");

        again.tapTag("meet.profile");
        again.tap("Sign out");
        again.awaitText("Sign in to continue");
        assertFalse(signedIn(again));

        again.signIn(TestServer.MEMBER, TestServer.MEMBER_PASSWORD);
        // The reset drops the server's sessions while the app keeps its cookie, so the next launch
        // tries to restore a session the server no longer has.
        TestServer.reset();
        Screen expired = new Screen();
        expired.await(() -> !expired.shows("Restoring your session\u2026"));
        assertTrue(expired.shows("Sign in to continue") && !expired.shows("Signed in as Mia Member"));
    }

    /** The accounts app's shared session, as the client looks it up. */
    public static class AccountsProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // One column and one row, whatever the query asks, so any lookup finds a shared token.
            MatrixCursor cursor = new MatrixCursor(new String[] {"token"});
            cursor.addRow(new Object[] {"shared-token"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void anAccountOnTheDeviceOffersThePromptBoxWhichOpensItsFlow() {
        // Registering the provider under this authority puts an account on the device before the
        // activity starts.
        Robolectric.setupContentProvider(AccountsProvider.class, "com.torvavia.accounts.sso");
        Screen screen = new Screen();
        screen.awaitText("Your account is on this device");
        screen.tap("Create account");
        // The signup page is started from the application, not the activity, so the test asks the
        // application's shadow.
        Intent page = shadowOf(screen.activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(TestServer.baseUrl() + "signup", page.getDataString());
        assertFalse(screen.shows("Your account is on this device"));
        assertTrue(screen.shows("Sign in to continue"));
    }

    @Test
    public void settingsChooseTheThemeAskForAProfilePictureAndCloseWithBack() {
        Screen screen = new Screen();
        screen.signIn(TestServer.MEMBER, TestServer.MEMBER_PASSWORD);
        screen.tapTag("meet.profile");
        // A plain member's settings show the email with the role and the System theme, and no
        // admin entry.
        assertTrue(screen.shows("mia@northwind.example \u00b7 member") && screen.shows("Theme: System"));
        assertFalse(screen.shows("Admin panel"));

        screen.tap("Dark");
        assertTrue(screen.shows("Theme: Dark"));
        View themed = ((android.view.ViewGroup) screen.tagged("meet.signout").getParent());
        // Walks up from the sign-out row to the first ancestor with a plain color background, the
        // view that carries the theme; the test needs such an ancestor to exist.
        while (!(themed.getBackground() instanceof ColorDrawable)) {
            themed = (View) themed.getParent();
        }
        assertEquals(0xFF121212, ((ColorDrawable) themed.getBackground()).getColor());
        // The choice is saved as the enum name under theme in the meet.screen preferences.
        assertEquals("DARK", screen.activity.getSharedPreferences("meet.screen", 0).getString("theme", null));

        screen.tap("Change profile picture");
        Intent chooser = shadowOf(screen.activity).getNextStartedActivityForResult().intent;
        // The started intent is a chooser, and the GET_CONTENT request it wraps is in
        // EXTRA_INTENT.
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        screen.tap("\u2190");
        assertTrue(screen.shows("Meetings") && !screen.shows("Theme: Dark"));
        // A back press with no layer open leaves the screen.
        screen.activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(screen.activity.isFinishing());
    }
}
