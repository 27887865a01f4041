package unnamed;

import android.webkit.WebChromeClient;

/**
 * The chrome client that MainActivity builds lazily and hands to the meeting content
 * (getViewModelProvider); it keeps the platform's behaviour.
 */
public class ViewModelStoreHolder extends WebChromeClient {
}
