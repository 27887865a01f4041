package unnamed;

/** Stand-in for Modifier.Companion: the empty modifier. */
public class ModifierCompanion implements UiModifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    @Override
    public Modifier then(Modifier other) {
        return other;
    }
}
