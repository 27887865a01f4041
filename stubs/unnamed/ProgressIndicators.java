package unnamed;

/** Renamed CircularProgressIndicator (see Widgets.progress). */
public final class ProgressIndicators {
    /**
     * Colour, stroke width, track and cap are ignored here, unlike Material's indicator.
     */
    public static void circular(Object modifier, long color, float strokeWidth, long trackColor, int cap, Composer composer, int changed,
            int defaults) {
        Widgets.progress(composer, modifier, true, -1);
    }
}
