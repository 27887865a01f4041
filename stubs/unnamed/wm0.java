package unnamed;

/** Renamed Material Icon (see Widgets.icon). */
public final class wm0 {
    public static void a(Object image, String contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
        Widgets.icon(composer, image, contentDescription, modifier, tint);
    }
}
