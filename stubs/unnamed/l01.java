package unnamed;

/** Renamed icon accessor: the lock icon. */
public final class l01 {
    public static bn0 p() {
        return bn0.LOCK;
    }
}
