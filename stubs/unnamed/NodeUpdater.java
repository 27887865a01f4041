package unnamed;

/** Updater.set (see Updater) under another name. */
public final class NodeUpdater {
    public static void set(Composer composer, Object setter, Object value) {
        Updater.set(composer, setter, value);
    }
}
