package unnamed;

/** Renamed modifier materialization (see Modifiers). */
public final class b3 {
    public static ModifierChain F(Composer composer, Object modifier) {
        return Modifiers.materialize(composer, modifier);
    }
}
