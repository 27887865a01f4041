package unnamed;

import android.graphics.Rect;
import android.view.View;
import java.util.Collections;
import java.util.List;

/** Stand-in for renamed Compose UI helpers (focus directions and others). */
public final class FocusUtils {
    /** A focus direction (1 next, 2 previous, 3 left, 4 right, 5 up, 6 down) as a View direction. */
    public static Integer toViewDirection(int direction) {
        switch (direction) {
            case 1: return View.FOCUS_FORWARD;
            case 2: return View.FOCUS_BACKWARD;
            case 3: return View.FOCUS_LEFT;
            case 4: return View.FOCUS_RIGHT;
            case 5: return View.FOCUS_UP;
            case 6: return View.FOCUS_DOWN;
            default: return null;
        }
    }

    public static boolean requestFocus(View view, int direction, Rect previous) {
        return view.requestFocus(direction, previous);
    }

    public static List single(Object item) {
        return Collections.singletonList(item);
    }
}
