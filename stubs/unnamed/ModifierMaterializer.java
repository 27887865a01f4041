package unnamed;

/** Renamed modifier materialization (see Modifiers). */
public final class ModifierMaterializer {
    public static ModifierChain materialize(Composer composer, Object modifier) {
        return Modifiers.materialize(composer, modifier);
    }
}
