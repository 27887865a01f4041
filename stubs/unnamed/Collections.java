package unnamed;

/** Stand-in for renamed helpers that several files call under this name (joinToString: see CollectionExt). */
public final class Collections extends CollectionExt {
}
