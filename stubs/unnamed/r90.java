package unnamed;

/** Alignment values (see Alignments) under renamed names. */
public final class r90 {
    public static final ul e = Alignments.topStart;
    public static final ul i = Alignments.center;
    public static final ul o = Alignments.center;
    public static final ul q = Alignments.start;
}
