package unnamed;

/** Renamed helpers: C is Updater.set, u() the person icon. */
public final class ox0 {
    public static void C(Composer composer, Object setter, Object value) {
        Updater.set(composer, setter, value);
    }

    public static bn0 u() {
        return bn0.PERSON;
    }
}
