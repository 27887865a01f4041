package unnamed;

import android.view.ViewGroup;

/** Stand-in for ComponentActivity.setContent's default layout parameters of the ComposeView. */
public final class LayoutParamsHolder {
    public static final ViewGroup.LayoutParams DEFAULT_LAYOUT_PARAMS = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
}
