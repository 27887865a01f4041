package unnamed;

/** Stand-in for Compose Modifier: elements chained with then (see Modifiers for what a View takes from them). */
public interface Modifier {
    default Modifier then(Modifier other) {
        return other instanceof ModifierCompanion ? this : new ModifierChain(this, other);
    }
}
