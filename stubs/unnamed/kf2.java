package unnamed;

/** Renamed icon accessor: the schedule icon. */
public final class kf2 {
    public static bn0 p() {
        return bn0.CLOCK;
    }
}
