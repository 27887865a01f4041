package unnamed;

import kotlin.jvm.functions.Function0;

/** Renamed Material Button (see Widgets.button; bit 2 of defaults means enabled was left out) and rememberComposableLambda. */
public final class ButtonElements {
    public static void button(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object padding, Object content, Composer composer, int changed, int defaults) {
        Widgets.button(composer, Widgets.FILLED, onClick, modifier, (defaults & 4) != 0 || enabled, content);
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambda.of(key, block);
    }
}
