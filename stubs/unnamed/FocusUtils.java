package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import java.util.List;
import android.graphics.Rect;
import android.view.View;
import java.util.Collections;

/** Stand-in for renamed helpers that several files call under this name; other members are added where their callers need them. */
public final class FocusUtils {
    /** Material IconButton (see Widgets.button); bit 2 of defaults means enabled was left out. */
    public static void iconButton(Function0 onClick, Object modifier, boolean enabled, Object colors, Object content, Composer composer,
            int changed, int defaults) {
        Widgets.button(composer, Widgets.ICON, onClick, modifier, (defaults & 4) != 0 || enabled, content);
    }

    /** A pull-to-refresh box: refreshing by pulling is not modelled, the content shows in a box. */
    public static void refreshLayout(Function0 onRefresh, Modifier modifier, Function3 indicator, Function2 content, Composer composer,
            int changed) {
        Widgets.box(composer, modifier, content);
    }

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
