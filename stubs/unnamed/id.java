package unnamed;

/** Stand-in for renamed helpers that several files call under this name; other members are added where their callers need them. */
public final class id {
    /** The composite-key-hash update (see KeyHashes). */
    public static void n(int hash, Composer composer, int value, Object setter) {
        KeyHashes.update(hash, composer, value, setter);
    }
}
