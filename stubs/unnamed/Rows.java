package unnamed;

/** Renamed Row measure-policy factory (see MeasurePolicy). */
public final class Rows {
    public static MeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int flags) {
        return MeasurePolicy.row(arrangement);
    }
}
