package unnamed;

/** Stand-in for the Alignment values the files use. */
public final class Alignments {
    public static final ul start = new ul();
    public static final ul top = new ul();
    public static final ul center = new ul();
    public static final ul topStart = new ul();
    public static final ul boxAlignment = new ul();
}
