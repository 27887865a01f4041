package unnamed;

/** Renamed Spacer (see Widgets.spacer). */
public final class zw0 {
    public static void b(Composer composer, Object modifier) {
        Widgets.spacer(composer, modifier);
    }
}
