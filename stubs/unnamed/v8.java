package unnamed;

/** Renamed Arrangement values (b start, d top) and the more-options icon content r. */
public final class v8 {
    public static final Spacing b = new Spacing(0);
    public static final Spacing d = new Spacing(0);
    public static final ComposableLambda r = new ComposableLambda(-1270153127, new IconContent(bn0.MORE, "More options"), false);
}
