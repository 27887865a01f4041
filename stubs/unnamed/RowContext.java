package unnamed;

/** Stand-in for RowScope.weight: weights are not modelled. */
public final class RowContext {
    public static Modifier cell() {
        return new ModifierElement();
    }
}
