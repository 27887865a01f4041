package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.torvavia.meet.RoomActivity;

/**
 * RoomActivity's web view client: the progress bar shows while a page loads, and the web view
 * follows only links of the meeting server's host; any other link opens outside the app.
 */
public final class MeetWebViewClient extends WebViewClient {
    public final ProgressBar progressBar;
    public final RoomActivity activity;

    public MeetWebViewClient(ProgressBar progressBar, RoomActivity activity) {
        this.progressBar = progressBar;
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (UrlValidator.isAllowed(request.getUrl().getHost())) {
            return false;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
        return true;
    }
}
