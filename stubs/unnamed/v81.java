package unnamed;

/** The empty modifier (see ModifierCompanion) under a renamed name. */
public class v81 extends ModifierCompanion {
    public static final v81 a = new v81();
}
