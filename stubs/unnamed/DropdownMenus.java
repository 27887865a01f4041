package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Material DropdownMenu (see Widgets.dropdown). */
public final class DropdownMenus {
    public static void menu(boolean expanded, Object onDismiss, Object modifier, long offset, Object scrollState, Object properties, Object shape,
            long containerColor, float tonalElevation, Object content, Composer composer, int changed) {
        // Offset, shape, colour and elevation are ignored, unlike Material.
        Widgets.dropdown(composer, expanded, (Function0) onDismiss, modifier, content);
    }
}
