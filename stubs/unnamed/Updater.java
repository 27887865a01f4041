package unnamed;

/** Stand-in for Updater.set: runs a node setter on the open node. */
public class Updater {
    public static void set(Composer composer, Object setter, Object value) {
        composer.apply(setter, value);
    }
}
