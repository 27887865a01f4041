package unnamed;

/** Stand-in for Material Icon (see Widgets.icon). */
public final class IconElements {
    /**
     * Ignores the changed and defaults flags.
     */
    public static void icon(Object image, String contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
        Widgets.icon(composer, image, contentDescription, modifier, tint);
    }
}
