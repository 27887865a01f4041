package unnamed;

/** Renamed rememberComposableLambda (see ComposableLambda). */
public final class ComposableLambdas {
    public static ComposableLambda create(int key, Object block, Composer composer) {
        // Composer ignored: builds a new lambda each call.
        return ComposableLambda.of(key, block);
    }
}
