/*
 * Robolectric tests that drive the account screens against the test server. Each test gets a reset
 * server and a fresh Screen, acts through taps and typing, and then checks the shown texts, the
 * started intents or the server's own data.
 */
package com.torvavia.meet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.MeetingState;

/** On the screen: API keys, the platform-admin panel, the update prompt. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreenTest {
    Screen screen;

    /**
     * The server starts once for the class, while launch resets it and opens a new Screen before
     * every test.
     */
    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @Before
    public void launch() {
        TestServer.reset();
        screen = new Screen();
    }

    @Test
    public void anApiKeyIsCreatedShownOnceAndRevoked() throws Exception {
        screen.signIn(TestServer.MEMBER, TestServer.MEMBER_PASSWORD);
        screen.tapTag("meet.profile");
        screen.tap("API keys");
        screen.awaitText("No API keys yet.");
        screen.type("meet.keyname", "CI");
        screen.tap("Create key");
        screen.awaitText("New key: CI");
        // The secret is picked out of the shown texts by its fmk_ prefix. After Done, neither it
        // nor the banner may be shown again.
        String secret = screen.texts().stream().filter(t -> t.startsWith("fmk_")).findFirst().get();
        screen.tapIn(screen.tagged("meet.newkey"), "Done");
        assertFalse(screen.shows("New key: CI") || screen.shows(secret));
        screen.await(() -> screen.shows("CI"));

        screen.tap("Revoke");
        // A revoked key stays listed with a line ending in " · revoked", and the server's key
        // listing must report it as revoked too.
        screen.await(() -> screen.texts().stream().anyMatch(t -> t.endsWith(" \u00b7 revoked")));
        JSONObject keys = (JSONObject) TestServer.as(TestServer.MEMBER, "GET", "/api/apikeys", null);
        assertTrue(keys.getJSONArray("apiKeys").getJSONObject(0).getBoolean("revoked"));
        // The back arrow must return to the profile page.
        screen.tap("\u2190");
        assertTrue(screen.shows("Change profile picture"));
    }

    @Test
    public void thePlatformAdminSeesMetricsAndOrganizationsAndExportsUsage() {
        // The meeting exists on the server before the platform admin signs in, so it is there when
        // the panel first loads.
        TestServer.createMeeting(TestServer.MEMBER, "Standup");
        screen.signIn(TestServer.PLATFORM_ADMIN, TestServer.PLATFORM_ADMIN_PASSWORD);
        screen.tapTag("meet.profile");
        screen.tapTag("meet.admin");
        screen.awaitText("Organizations (2)");
        assertTrue(screen.shows("Live now") && screen.shows("Northwind Labs"));
        screen.tap("Export usage CSV");
        screen.awaitText("Usage CSV exported.");
        // The export starts a chooser, and the CSV type is read from the intent wrapped in its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(screen.activity.getApplication()).getNextStartedActivity();
        assertEquals("text/csv", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        screen.tap("\u2190");
        assertTrue(screen.shows("Admin panel") && !screen.shows("Live now"));
    }

    @Test
    public void anOfferedUpdateAsksForInstallPermissionDownloadsAndIsDismissed() throws Exception {
        // The update is offered on the handle that TestServer.start() returns: version code 118,
        // name 1.1.18, with notes.
        TestServer.start().offerUpdate(118, "1.1.18", "Faster joins");
        screen.signIn(TestServer.MEMBER, TestServer.MEMBER_PASSWORD);
        screen.awaitText("Update available: 1.1.18");
        assertTrue(screen.shows("Faster joins"));
        screen.tap("Update");
        // Without install permission, Update opens the unknown-sources settings and shows a hint
        // instead of downloading.
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", shadowOf(screen.activity.getApplication()).getNextStartedActivity().getAction());
        assertTrue(screen.shows("Allow SampleApp to install apps, then tap Update again."));

        // A newer release replaces the build on offer, so the one the app saw is gone.
        TestServer.start().offerUpdate(119, "1.1.19", "");
        // With permission granted, Update goes on to the download, and its failure gets its own
        // dialog, closed with OK.
        shadowOf(screen.activity.getPackageManager()).setCanRequestPackageInstalls(true);
        screen.tap("Update");
        screen.awaitText("Update download failed with HTTP 404");
        screen.tapIn(screen.tagged("meet.updateerror"), "OK");
        assertFalse(screen.shows("Update download failed with HTTP 404"));

        // Offering 118 again lets the same prompt download in full.
        TestServer.start().offerUpdate(118, "1.1.18", "Faster joins");
        screen.tap("Update");
        // The wait polls the view model's state until updateProgress reaches 100, and only then is
        // the install intent expected.
        screen.await(() -> screen.activity.getViewModel().stateFlow.getValue() instanceof MeetingState
                && ((MeetingState) screen.activity.getViewModel().stateFlow.getValue()).updateProgress == 100);
        Intent install = shadowOf(screen.activity.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        screen.tap("Not now");
        assertFalse(screen.shows("Update available: 1.1.18"));
    }
}
