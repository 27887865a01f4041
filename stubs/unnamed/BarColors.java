package unnamed;

/** Stand-in for TopAppBarColors: the bar container colour. */
public final class BarColors {
    public final long container;

    BarColors(long container) {
        this.container = container;
    }

    public static BarColors colors(long container, Composer composer) {
        return new BarColors(container);
    }
}
