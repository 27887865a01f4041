package unnamed;

/** Holds the empty-slot marker (see EmptyMarker) under a renamed name, as ComposerDefaults does. */
public final class ComposerValues extends ComposerDefaults {
}
