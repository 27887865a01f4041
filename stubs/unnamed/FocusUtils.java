package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.util.Arrays;
import java.util.List;

/** Stand-in for renamed helpers that several files call under this name; other members are added where their callers need them. */
public final class FocusUtils {
    public static List listOf(Object... values) {
        return Arrays.asList(values);
    }

    /** Material IconButton (see Widgets.button); bit 2 of defaults means enabled was left out. */
    public static void iconButton(Function0 onClick, Object modifier, boolean enabled, Object colors, Object content, Composer composer,
            int changed, int defaults) {
        Widgets.button(composer, Widgets.ICON, onClick, modifier, (defaults & 4) != 0 || enabled, content);
    }

    /** A pull-to-refresh box: refreshing by pulling is not modelled, the content shows in a box. */
    public static void refreshLayout(Function0 onRefresh, Modifier modifier, ContentFunction indicator, Function2 content, Composer composer,
            int changed) {
        Widgets.box(composer, modifier, content);
    }
}
