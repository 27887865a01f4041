package unnamed;

/** Renamed Box measure-policy factory (see MeasurePolicy). */
public final class mn {
    public static MeasurePolicy d(Object alignment, boolean propagateMinConstraints) {
        return MeasurePolicy.box();
    }
}
