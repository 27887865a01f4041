package unnamed;

/** Renamed Material TopAppBar (see Widgets.topBar). */
public final class AppBars {
    public static void topBar(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight, Object windowInsets,
            BarColors colors, Composer composer, int changed, int defaults) {
        // Material applies expandedHeight and windowInsets; ignored here.
        Widgets.topBar(composer, modifier, title, navigationIcon, actions, colors == null ? 0 : colors.container);
    }
}
