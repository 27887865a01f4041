package unnamed;

/** The composite-key-hash update (see KeyHashes) under a renamed name. */
public final class KeyHashHelper {
    public static void applyKeyHash(int hash, Composer composer, int value, Object setter) {
        KeyHashes.update(hash, composer, value, setter);
    }
}
