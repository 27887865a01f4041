package unnamed;

/** Renamed rememberComposableLambda (see ComposableLambda). */
public final class aq0 {
    public static ComposableLambda M(int key, Object block, Composer composer) {
        return ComposableLambda.of(key, block);
    }
}
