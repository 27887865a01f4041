package unnamed;

/** Stand-in for the composer's empty-slot marker (Composer.Empty); the one instance is VALUE. */
public class EmptyMarker implements FunctionEmpty {
    public static final EmptyMarker VALUE = new EmptyMarker();
}
