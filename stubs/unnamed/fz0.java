package unnamed;

/** Renamed icon accessor: the auto-awesome icon. */
public final class fz0 {
    public static bn0 D() {
        return bn0.SPARKLE;
    }
}
