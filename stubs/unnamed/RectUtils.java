package unnamed;

import android.graphics.Rect;

/** Stand-in for renamed Compose UI geometry helpers. */
public final class RectUtils {
    static Rect toRect(FocusNode node) {
        return new Rect(node.bounds);
    }
}
