package unnamed;

/** Stand-in for the composite-key-hash update: remembers the hash and hands it to the node's setter. */
public final class KeyHashes {
    public static void update(int hash, Composer composer, int value, Object setter) {
        composer.updateRememberedValue(hash);
        composer.apply(setter, value);
    }
}
