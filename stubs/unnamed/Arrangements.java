package unnamed;

/** Stand-in for Arrangement.Start and Arrangement.Top: no space between children. */
public final class Arrangements {
    public static final Spacing start = new Spacing(0);
    public static final Spacing top = new Spacing(0);
}
