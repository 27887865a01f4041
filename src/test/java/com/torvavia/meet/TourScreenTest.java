/*
 * Tests the onboarding tour on MainActivity through the Screen helper, with the server reset
 * before each test. Tour progress is kept for each user as a JSON string in the preferences under
 * keys such as fs_tour:meet:u1. Some tests write or edit that JSON and then launch a new Screen to
 * put the tour in a known state. A new Screen stands for the app started again, so only saved
 * state carries over. The last test runs TourScreen.effects in its own ComposeView to check that
 * FLAG_SECURE follows secureWindow.
 */
package com.torvavia.meet;

import androidx.lifecycle.ViewModelKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.view.WindowManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.ComposeView;
import unnamed.Composer;
import unnamed.MeetingState;
import unnamed.TourScreen;
import unnamed.TourViewModel;

/** The onboarding tour on the launched MainActivity, and the secure window flag. */
@RunWith(RobolectricTestRunner.class)
public class TourScreenTest {
    /**
     * The first step's title line, with its place in the tour: step 1 of 5.
     */
    static final String START = "Getting started with Convene \u00b7 1 of 5";

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @Before
    public void reset() {
        TestServer.reset();
    }

    static SharedPreferences store() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("torvavia_tourkit", 0);
    }

    static boolean stepShown(Screen screen) {
        return screen.root().findViewWithTag("tour.step") != null;
    }

    static void signOut(Screen screen) {
        screen.tapTag("meet.profile");
        screen.tap("Sign out");
        screen.awaitText("Sign in to continue");
    }

    @Test
    public void aFirstStartOpensGettingStartedAndItsEndIsSavedForThatUserOnly() {
        Screen screen = new Screen();
        screen.signIn(TestServer.MEMBER, TestServer.MEMBER_PASSWORD);
        screen.awaitText(START);
        assertTrue(screen.shows("Secure meetings, native on your phone"));
        // Four Next taps reach step 5; Back goes to step 4, Next returns to 5, and Done ends the
        // tour there.
        for (int i = 0; i < 4; i++) {
            screen.tap("Next");
        }
        screen.tap("Back");
        assertTrue(screen.shows("Join in one field"));
        screen.tap("Next");
        screen.tap("Done");
        assertFalse(stepShown(screen));

        // The new launch shows the Tour entry but no step, so the finished tour was saved for this
        // user.
        Screen again = new Screen();
        again.awaitText("Tour");
        assertFalse(stepShown(again));
        // Another user on the same device gets the tour; skipping it is kept for them as well.
        signOut(again);
        again.signIn(TestServer.OTHER_MEMBER, TestServer.OTHER_MEMBER_PASSWORD);
        again.awaitText(START);
        again.tap("Skip");
        Screen third = new Screen();
        third.awaitText("Tour");
        assertFalse(stepShown(third));
    }

    @Test
    public void thePlatformAdminStepAndTipAppearOnlyForAPlatformAdmin() {
        // Both users have seen the tour and put away every tip but the last, the admin's.
        String seen = "{\"dismissed\":\"join-link-or-code,schedule-recurrence,add-to-calendar,invite-by-email,meeting-recap\","
                + "\"autoStarted\":true}";
        // dismissed lists tip ids separated by commas, and autoStarted true keeps the tour from
        // starting on its own; both users who sign in below get this state.
        store().edit().putString("fs_tour:meet:u4", seen).putString("fs_tour:meet:u1", seen).commit();
        Screen screen = new Screen();
        screen.signIn(TestServer.PLATFORM_ADMIN, TestServer.PLATFORM_ADMIN_PASSWORD);
        screen.awaitText("Fleet metrics at a glance");
        screen.tap("Dismiss");
        screen.tap("Tour");
        screen.tap("Managing your meetings");
        // The admin's copy of this tour has seven steps and the member's below has six, so six
        // Next taps reach the admin step.
        assertTrue(screen.shows("Managing your meetings \u00b7 1 of 7"));
        for (int i = 0; i < 6; i++) {
            screen.tap("Next");
        }
        assertTrue(screen.shows("Platform admin"));

        signOut(screen);
        screen.signIn(TestServer.MEMBER, TestServer.MEMBER_PASSWORD);
        screen.awaitText("Tour");
        // The only tip left is the admin's, so the member is offered none.
        assertFalse(screen.shows("Dismiss"));
        screen.tap("Tour");
        screen.tap("Managing your meetings");
        assertTrue(screen.shows("Managing your meetings \u00b7 1 of 6"));
        // Five taps from step 1 of 6 reach the last step, where Done replaces Next.
        for (int i = 0; i < 5; i++) {
            screen.tap("Next");
        }
        assertTrue(screen.shows("Recap a meeting") && screen.shows("Done"));
    }

    @Test
    public void aTipIsOfferedAtMostOnceIn20HoursAndNeverTwice() throws Exception {
        new Screen().signIn(TestServer.MEMBER, TestServer.MEMBER_PASSWORD);
        Screen second = new Screen();
        second.awaitText("Paste a link OR a code");
        second.tap("Dismiss");
        assertFalse(second.shows("Paste a link OR a code"));
        Screen third = new Screen();
        third.awaitText("Tour");
        // That tip was dismissed within the last 20 hours, so the third launch offers no tip at
        // all.
        assertFalse(third.shows("Dismiss"));

        // 21 hours later, with the dismissal forgotten: the next tip, not the one shown before.
        JSONObject saved = new JSONObject(store().getString("fs_tour:meet:u1", null));
        // 21 × 3,600,000 ms puts the last tip 21 hours back, past the 20-hour wait; clearing
        // dismissed shows that an offered tip is still never offered again.
        saved.put("lastTipAt", System.currentTimeMillis() - 21 * 3_600_000L).put("dismissed", "");
        store().edit().putString("fs_tour:meet:u1", saved.toString()).commit();
        Screen later = new Screen();
        later.awaitText("Meetings can repeat");
        assertFalse(later.shows("Paste a link OR a code"));
        // Show me on the tip opens the tour at its first step.
        later.tap("Show me");
        assertTrue(later.shows(START));
    }

    @Test
    public void theCatalogOpensAndCloses() {
        Screen screen = new Screen();
        screen.signIn(TestServer.MEMBER, TestServer.MEMBER_PASSWORD);
        screen.awaitText(START);
        screen.tap("Skip");
        screen.tap("Tour");
        assertTrue(screen.shows("Convene tour") && screen.shows("Managing your meetings"));
        // The catalog replaces the meetings list while it is open.
        assertFalse(screen.shows("Meetings"));
        screen.tap("Close");
        assertFalse(screen.shows("Convene tour"));
        assertTrue(screen.shows("Meetings") && screen.shows("Tour"));
    }

    @Test
    public void theSecureFlagFollowsItsSetting() {
        Screen screen = new Screen();
        // The tour's effects as ComposeContent runs them, with a tour whose setting the test holds.
        TourViewModel tour = new TourViewModel(screen.activity, ViewModelKt.getViewModelScope(screen.activity.getViewModel()));
        // The view model runs in the activity's view-model scope, and the test keeps a reference
        // so it can set secureWindow itself.
        ComposeView view = new ComposeView(screen.activity);
        // The view is attached to the activity's window so its composition runs and its effects
        // can reach that window.
        screen.activity.addContentView(view, new ViewGroup.LayoutParams(1, 1));
        // The composable lambda is written as a Function2 of the composer and the change flags,
        // the form a Java caller can pass.
        view.setContent((Function2<Object, Object, Object>) (c, flags) -> {
            TourScreen.effects(tour, new MeetingState(-1), screen.activity, (Composer) c);
            return Unit.INSTANCE;
        });
        // Idling the looper lets the composition and its effects run before the flags are read.
        Screen.idle();
        // Masking with FLAG_SECURE isolates that one bit from the other window flags.
        assertEquals(0, screen.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
        tour.secureWindow.setValue(true);
        Screen.idle();
        assertEquals(WindowManager.LayoutParams.FLAG_SECURE, screen.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
        tour.secureWindow.setValue(false);
        Screen.idle();
        assertEquals(0, screen.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
    }
}
