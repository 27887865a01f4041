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
import unnamed.UpdateInfo;

/** Jobs 22-24 on the screen: API keys, the platform-admin panel, the update prompt. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreenTest {
    Screen screen;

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
        String secret = screen.texts().stream().filter(t -> t.startsWith("fmk_")).findFirst().get();
        screen.tapIn(screen.tagged("meet.newkey"), "Done");
        assertFalse(screen.shows("New key: CI") || screen.shows(secret));
        screen.await(() -> screen.shows("CI"));

        screen.tap("Revoke");
        screen.await(() -> screen.texts().stream().anyMatch(t -> t.endsWith(" \u00b7 revoked")));
        JSONObject keys = (JSONObject) TestServer.as(TestServer.MEMBER, "GET", "/api/apikeys", null);
        assertTrue(keys.getJSONArray("apiKeys").getJSONObject(0).getBoolean("revoked"));
        screen.tap("\u2190");
        assertTrue(screen.shows("Change profile picture"));
    }

    @Test
    public void thePlatformAdminSeesMetricsAndOrganizationsAndExportsUsage() {
        TestServer.createMeeting(TestServer.MEMBER, "Standup");
        screen.signIn(TestServer.PLATFORM_ADMIN, TestServer.PLATFORM_ADMIN_PASSWORD);
        screen.tapTag("meet.profile");
        screen.tapTag("meet.admin");
        screen.awaitText("Organizations (2)");
        assertTrue(screen.shows("Live now") && screen.shows("Northwind Labs"));
        screen.tap("Export usage CSV");
        screen.awaitText("Usage CSV exported.");
        Intent chooser = shadowOf(screen.activity.getApplication()).getNextStartedActivity();
        assertEquals("text/csv", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        screen.tap("\u2190");
        assertTrue(screen.shows("Admin panel") && !screen.shows("Live now"));
    }

    /** What the app's update check would set: the update on offer (state value 11) and a download error (value 14). */
    void offer(UpdateInfo update, String error) {
        MeetingState now = (MeetingState) screen.activity.getViewModel().stateFlow.getValue();
        screen.activity.getViewModel().stateFlow.setValue(MeetingState.copy(now, false, false, null, false, null, false, false, false, null,
                null, null, update, false, 0, error, null, false, null, null, false, false, null, null, null, false, false, null, null, null,
                false, null, ~(1 << 12 | 1 << 15)));
    }

    @Test
    public void anOfferedUpdateAsksForInstallPermissionAndIsDismissedAndItsErrorCleared() {
        offer(new UpdateInfo("2.0.0", "Faster joins", TestServer.baseUrl() + "app.apk"), null);
        Screen.idle();
        assertTrue(screen.shows("Update available: 2.0.0") && screen.shows("Faster joins"));
        screen.tap("Update");
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", shadowOf(screen.activity.getApplication()).getNextStartedActivity().getAction());
        assertTrue(screen.shows("Allow SampleApp to install apps, then tap Update again."));
        screen.tap("Not now");
        assertFalse(screen.shows("Update available: 2.0.0"));

        offer(null, "Update download failed with HTTP 404");
        Screen.idle();
        screen.tapIn(screen.tagged("meet.updateerror"), "OK");
        assertFalse(screen.shows("Update download failed with HTTP 404"));
    }
}
