package unnamed;

/** Stand-in for a layout's measure policy: column, row or box, with the spacing between children in dp. Every renamed policy type is an interface of it. */
public class MeasurePolicy implements ColumnPolicy, RowPolicy, LayoutPolicy {
    public static final int COLUMN = 0;
    public static final int ROW = 1;
    public static final int BOX = 2;
    public final int mode;
    public final float spacing;

    public MeasurePolicy(int mode, Object arrangement) {
        this.mode = mode;
        this.spacing = arrangement instanceof Spacing ? ((Spacing) arrangement).space : 0;
    }

    public static MeasurePolicy column(Object arrangement) {
        return new MeasurePolicy(COLUMN, arrangement);
    }

    public static MeasurePolicy row(Object arrangement) {
        return new MeasurePolicy(ROW, arrangement);
    }

    public static MeasurePolicy box() {
        return new MeasurePolicy(BOX, null);
    }
}
