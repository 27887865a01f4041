package unnamed;

/** The empty-slot marker (see EmptyMarker) as the screen code types it. */
public interface FunctionEmpty {
}
