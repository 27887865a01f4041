package unnamed;

/** Stand-in for the Alignment values the files use. */
public final class Alignments {
    public static final RowAlignment start = new RowAlignment();
    public static final RowAlignment top = new RowAlignment();
    public static final RowAlignment center = new RowAlignment();
    public static final RowAlignment topStart = new RowAlignment();
    public static final RowAlignment boxAlignment = new RowAlignment();
}
