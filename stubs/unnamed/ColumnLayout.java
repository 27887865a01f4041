package unnamed;

/** Renamed Column measure-policy factory (see MeasurePolicy). */
public class ColumnLayout {
    public static MeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int flags) {
        return MeasurePolicy.column(arrangement);
    }
}
