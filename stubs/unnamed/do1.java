package unnamed;

import kotlin.jvm.functions.Function0;

/** Renamed helpers: n is the Material IconButton (see Widgets.button). */
public final class do1 {

    public static void n(Object onClick, y81 modifier, boolean enabled, Object colors, Object content, Composer composer, int changed,
            int defaults) {
        Widgets.button(composer, Widgets.ICON, (Function0) onClick, modifier, (defaults & 4) != 0 || enabled, content);
    }
}
