package unnamed;

/** Holds the empty-slot marker (see EmptyMarker) under a renamed name. */
public final class ComposerCompanion {
    public static final EmptyMarker Empty = EmptyMarker.VALUE;
}
