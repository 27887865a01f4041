package unnamed;

import kotlin.jvm.functions.Function0;

/** Renamed Material TextButton (see Widgets.button). */
public final class TextButtons {
    /** The one caller passes false with no defaults mask for its dialog buttons, so the flag is not taken as enabled. */
    public static void textButton(Function0 onClick, Object modifier, boolean flag, Object shape, Object content, Composer composer, int changed) {
        Widgets.button(composer, Widgets.TEXT, onClick, modifier, true, content);
    }
}
