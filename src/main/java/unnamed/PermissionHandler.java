package unnamed;

import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;

import com.torvavia.meet.RoomActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Back handling of RoomActivity (kind 4, the only kind the app creates): back goes back in the
 * page while it has history, else the activity finishes.
 */
public final class PermissionHandler implements Function1<OnBackPressedCallback, Unit> {
    public final RoomActivity activity;

    public PermissionHandler(int kind, RoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(OnBackPressedCallback callback) {
        WebView webView = activity.webView;
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
