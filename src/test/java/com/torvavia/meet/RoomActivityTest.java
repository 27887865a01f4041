/*
 * Robolectric tests of RoomActivity, which shows a meeting room in a WebView. Each test opens the
 * activity through open, which passes the room URL and a session cookie as intent extras, then
 * inspects the WebView and its clients through Robolectric shadows. PageRequest and navigation are
 * hand-made PermissionRequest and WebResourceRequest objects passed straight to the activity's
 * WebChromeClient and WebViewClient, so the page callbacks run without any page loading.
 */
package com.torvavia.meet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.CookieManager;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import unnamed.UrlValidator;

@RunWith(RobolectricTestRunner.class)
public class RoomActivityTest {
    /**
     * buildUpon keeps the allowed URI's scheme and host, and path replaces its path, so ROOM
     * passes the activity's host check; the last test changes the host so the check fails.
     */
    static final String ROOM = UrlValidator.ALLOWED_HOST.buildUpon().path("room/abc-defg").build().toString();

    static RoomActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomActivity.class)
                .putExtra("url", url).putExtra("cookie", "finitemeet_session=s1");
        // setup runs create, start, resume and visible, so the WebView exists and its load has
        // begun by the time open returns.
        return Robolectric.buildActivity(RoomActivity.class, intent).setup().get();
    }

    /** A page's request for the given resources, recording the answer. */
    static final class PageRequest extends PermissionRequest {
        final String[] resources;
        /**
         * These stay null and false until the activity answers, so a null granted means the page
         * has had no answer yet.
         */
        String[] granted;
        boolean denied;

        PageRequest(String... resources) {
            this.resources = resources;
        }

        @Override
        public Uri getOrigin() {
            return Uri.parse(ROOM);
        }

        @Override
        public String[] getResources() {
            return resources;
        }

        @Override
        public void grant(String[] resources) {
            granted = resources;
        }

        @Override
        public void deny() {
            denied = true;
        }
    }

    @Test
    public void loadsTheRoomWithTheSessionCookieAndTheAppUserAgent() {
        RoomActivity activity = open(ROOM);
        assertEquals(ROOM, shadowOf(activity.webView).getLastLoadedUrl());
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
        assertTrue(activity.webView.getSettings().getDomStorageEnabled());
        // Only the suffix is checked, since the app's marker is appended after a space to the
        // WebView's own agent string.
        assertTrue(activity.webView.getSettings().getUserAgentString().endsWith(" ConferKitAndroid/1.1.17"));
        // CookieManager returns the cookie extra from open for the room URL, as the same
        // name=value string.
        assertEquals("finitemeet_session=s1", CookieManager.getInstance().getCookie(ROOM));
    }

    /** A main-frame navigation of the page to url. */
    static WebResourceRequest navigation(String url) {
        // A main-frame request with a gesture and no redirect looks like a person tapping a link
        // inside the page, which is the case shouldOverrideUrlLoading decides.
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Map.of();
            }
        };
    }

    @Test
    public void theRoomFollowsOnlyLinksOfTheServersHostAndHidesTheSpinnerOnceLoaded() {
        RoomActivity activity = open(ROOM);
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        // The test relies on the spinner being the second child of the FrameLayout that holds the
        // WebView.
        View spinner = ((FrameLayout) activity.webView.getParent()).getChildAt(1);
        // Robolectric renders no page, so the test calls the finished callback itself.
        client.onPageFinished(activity.webView, ROOM);
        assertEquals(View.GONE, spinner.getVisibility());

        // false lets the WebView load a path on the room's host itself; true means the activity
        // took the link and passed it to another app as an ACTION_VIEW intent.
        assertFalse(client.shouldOverrideUrlLoading(activity.webView, navigation(ROOM + "/chat")));
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, navigation("https://elsewhere.example/docs")));
        Intent outside = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://elsewhere.example/docs", outside.getDataString());
    }

    @Test
    public void grantsThePageOnlyWhatTheRuntimePermissionsAllow() {
        RoomActivity activity = open(ROOM);
        PageRequest request = new PageRequest(PermissionRequest.RESOURCE_VIDEO_CAPTURE, PermissionRequest.RESOURCE_AUDIO_CAPTURE);
        shadowOf(activity.webView).getWebChromeClient().onPermissionRequest(request);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Each page resource maps to one runtime permission, in the request's order: video to
        // CAMERA, audio to RECORD_AUDIO.
        assertArrayEquals(new String[] {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"}, asked.requestedPermissions);
        // Nothing is granted while the runtime prompt is still open.
        assertNull(request.granted);

        // The person allows the camera and refuses the microphone.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        // Only the resource whose permission came back GRANTED is passed to grant; the refused
        // microphone is left out rather than the whole request being denied.
        assertArrayEquals(new String[] {PermissionRequest.RESOURCE_VIDEO_CAPTURE}, request.granted);
        // The activity no longer holds the request once it is answered.
        assertNull(activity.pendingPermission);

        // A request for nothing the app gives is denied without asking.
        PageRequest other = new PageRequest(PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID);
        shadowOf(activity.webView).getWebChromeClient().onPermissionRequest(other);
        assertTrue(other.denied);
        assertNull(other.granted);
    }

    @Test
    public void backGoesBackInThePageBeforeClosing() {
        RoomActivity activity = open(ROOM);
        // The page has moved on from the room to a second page.
        shadowOf(activity.webView).pushEntryToHistory(ROOM);
        // With two history entries the WebView can go back one page, so the first press calls
        // goBack instead of finishing.
        shadowOf(activity.webView).pushEntryToHistory(ROOM + "/chat");
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        // With no earlier page left, the second press finishes the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLinkOfAnotherHostFinishesWithTheToast() {
        RoomActivity activity = open("https://elsewhere.example/room/abc-defg");
        // Running the main looper lets queued work, such as the toast, happen before the checks.
        ShadowLooper.idleMainLooper();
        assertEquals("Unrecognized meeting link.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // webView stays null, so a refused link finishes the activity before any WebView is made.
        assertNull(activity.webView);
    }
}
