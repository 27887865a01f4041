package unnamed;

/** Renamed modifier materialization (see Modifiers). */
public final class ActiveCheck {
    public static ModifierChain materializeModifier(Composer composer, Object modifier) {
        return Modifiers.materialize(composer, modifier);
    }
}
