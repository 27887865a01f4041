package unnamed;

/** Renamed Material Text (see Widgets.text). */
public class TextElements {
    public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        // Font size, spacing, decoration, line height, overflow and wrapping are ignored, unlike
        // Material Text.
        Widgets.text(composer, text, modifier, color, fontWeight, maxLines, style);
    }
}
