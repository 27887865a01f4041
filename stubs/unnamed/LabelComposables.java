package unnamed;

import kotlin.jvm.functions.Function0;

/** A clickable label: a TextButton with the text (see Widgets.button). */
public final class LabelComposables {
    public static void label(String text, boolean enabled, Object modifier, Function0 onClick, Composer composer, int changed) {
        Widgets.button(composer, Widgets.TEXT, onClick, modifier, enabled, new TextContent(text));
    }
}
