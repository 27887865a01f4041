package unnamed;

/** Holds the empty-slot marker (see EmptyMarker) under a renamed name. */
public final class ComposerConstants {
    public static final FunctionEmpty EMPTY = EmptyMarker.VALUE;
}
