package unnamed;

/** Holds the empty-slot marker (see EmptyMarker) under a renamed name. */
public final class Empty {
    public static final EmptyMarker VALUE = EmptyMarker.VALUE;
}
