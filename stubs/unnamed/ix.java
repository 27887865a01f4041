package unnamed;

/** Holds the empty-slot marker (see EmptyMarker) under a renamed name. */
public final class ix {
    public static final w82 a = EmptyMarker.VALUE;
}
