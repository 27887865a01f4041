package unnamed;

/** The empty modifier (see ModifierCompanion) under another name. */
public class EmptyModifier extends ModifierCompanion {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
}
