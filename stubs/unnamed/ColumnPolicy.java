package unnamed;

/** A measure policy (see MeasurePolicy) under a renamed type. */
public interface ColumnPolicy {
}
