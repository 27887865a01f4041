package unnamed;

/** Alignment values (see Alignments) under a renamed holder. */
public final class AlignmentDefaults {
    public static final RowAlignment start = Alignments.start;
}
