package unnamed;

/** Holds the empty-slot marker (see EmptyMarker) under a renamed name. */
public class ComposerDefaults {
    public static final EmptyMarker EMPTY = EmptyMarker.VALUE;
}
