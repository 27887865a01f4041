package unnamed;

/** Renamed Box measure-policy factory (see MeasurePolicy). */
public class BoxLayout {
    public static MeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return MeasurePolicy.box();
    }
}
