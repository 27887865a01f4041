package unnamed;

/** The composite-key-hash update (see KeyHashes) under a renamed name. */
public final class CommonHelpers {
    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Object setter) {
        KeyHashes.update(hash, composer, value, setter);
    }
}
