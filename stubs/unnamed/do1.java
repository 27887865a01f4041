package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.Arrays;
import java.util.List;

/** Renamed helpers: G is listOf, n the Material IconButton (see Widgets.button). */
public final class do1 {
    public static List G(Object... values) {
        return Arrays.asList(values);
    }

    public static void n(Object onClick, y81 modifier, boolean enabled, Object colors, Object content, Composer composer, int changed,
            int defaults) {
        Widgets.button(composer, Widgets.ICON, (Function0) onClick, modifier, (defaults & 4) != 0 || enabled, content);
    }
}
