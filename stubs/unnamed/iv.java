package unnamed;

/** Renamed Column measure-policy factory (see MeasurePolicy). */
public final class iv {
    public static MeasurePolicy a(Object arrangement, Object alignment, Composer composer, int flags) {
        return MeasurePolicy.column(arrangement);
    }
}
