package unnamed;

/** Alignment values (see Alignments) under a renamed holder. */
public final class AlignmentDefaults {
    public static final ul start = Alignments.start;
}
