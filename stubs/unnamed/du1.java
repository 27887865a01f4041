package unnamed;

/** Renamed Row measure-policy factory (see MeasurePolicy). */
public final class du1 {
    public static MeasurePolicy a(Object arrangement, Object alignment, Composer composer, int flags) {
        return MeasurePolicy.row(arrangement);
    }
}
