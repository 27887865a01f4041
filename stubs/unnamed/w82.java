package unnamed;

/** The empty-slot marker (see EmptyMarker) under a renamed type. */
public interface w82 {
}
