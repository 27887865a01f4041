package unnamed;

/** Renamed Spacer (see Widgets.spacer). */
public final class Spacers {
    public static void spacer(Composer composer, Object modifier) {
        Widgets.spacer(composer, modifier);
    }
}
