/*
 * Opens a meeting URL from the launching intent in a full-screen WebView, after checking that its
 * host passes UrlValidator.isAllowed. A non-blank cookie from the intent extras is stored for that
 * URL before loading, and the screen is kept on. The page loads under a centred indeterminate
 * progress bar, and a back-press callback is registered. A missing, blank or disallowed URL shows
 * a toast and finishes the activity, and onDestroy tears the web view down when one was created.
 */
package com.torvavia.meet;

import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.PermissionRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import unnamed.BackPressedCallbacks;
import unnamed.ComponentActivity;
import unnamed.KeyMap;
import unnamed.KeyUtils;
import unnamed.MeetChromeClient;
import unnamed.MeetWebViewClient;
import unnamed.PermissionCallback;
import unnamed.PermissionHandler;
import unnamed.UrlValidator;

public final class RoomActivity extends ComponentActivity {
    public static final int INITIAL_STATE;
    public WebView webView;
    public PermissionRequest pendingPermission;
    public final KeyUtils permissionLauncher;

    static {
        INITIAL_STATE = 0;
    }

    public RoomActivity() {
        KeyMap keyMap = new KeyMap(0);
        // Registered in the constructor because launchers must exist before the activity is
        // started; the callback receives this activity.
        this.permissionLauncher = registerForActivityResult(new PermissionCallback(this), keyMap);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keep the screen on during the meeting
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        String url = getIntent().getStringExtra("url");
        String cookie = getIntent().getStringExtra("cookie");
        // A missing cookie extra becomes empty, which the isBlank check below treats as having no
        // cookie.
        if (cookie == null) {
            cookie = "";
        }
        if (url != null && !StringsKt.isBlank(url)) {
            Uri allowedHost = UrlValidator.ALLOWED_HOST;
            if (UrlValidator.isAllowed(Uri.parse(url).getHost())) {
                ProgressBar progressBar = new ProgressBar(this);
                progressBar.setIndeterminate(true);
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                if (!StringsKt.isBlank(cookie)) {
                    // The cookie is set for the page URL with Path=/ appended, so it applies to
                    // every path on that host; for example an extra of sid=1 is stored as sid=1;
                    // Path=/.
                    cookieManager.setCookie(url, cookie.concat("; Path=/"));
                }
                // flush writes the cookie store to persistent storage before the page starts
                // loading.
                cookieManager.flush();
                WebView webView = new WebView(this);
                // This web view refuses third-party cookies.
                cookieManager.setAcceptThirdPartyCookies(webView, false);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setDomStorageEnabled(true);
                // Media on the page may start playing without a user gesture.
                webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
                webView.getSettings().setMixedContentMode(1);
                // Appends an app marker to the default user agent instead of replacing it.
                webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + " ConferKitAndroid/1.1.17");
                webView.setWebViewClient(new MeetWebViewClient(progressBar, this));
                webView.setWebChromeClient(new MeetChromeClient(this));
                webView.loadUrl(url);
                this.webView = webView;
                FrameLayout frameLayout = new FrameLayout(this);
                WebView webView3 = this.webView;
                if (webView3 != null) {
                    // The web view fills the frame. The progress bar is added after it, so it sits
                    // on top, and it wraps its content at the centre, since gravity 17 is
                    // Gravity.CENTER.
                    frameLayout.addView(webView3, new FrameLayout.LayoutParams(-1, -1));
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
                    layoutParams.gravity = 17;
                    frameLayout.addView(progressBar, layoutParams);
                    setContentView(frameLayout);
                    // The back callback is added with this activity as its lifecycle owner.
                    BackPressedCallbacks.addCallback(getOnBackPressedDispatcher(), this, new PermissionHandler(4, this));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }
        }
        // Reached when the URL is missing, blank or not allowed, and finish closes the activity
        // without ever creating a web view.
        Toast.makeText(this, "Unrecognized meeting link.", 0).show();
        finish();
    }

    @Override
    public final void onDestroy() {
        WebView webView = this.webView;
        // The web view is missing when the link was rejected in onCreate
        if (webView != null) {
            webView.destroy();
        }
        // The web view is destroyed before the base onDestroy runs.
        super.onDestroy();
    }
}
