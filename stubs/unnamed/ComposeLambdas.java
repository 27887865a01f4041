package unnamed;

/** Renamed rememberComposableLambda (see ComposableLambda) under the names the screen code uses. */
public final class ComposeLambdas {
    public static ComposableLambda composable(int key, Object block, Composer composer) {
        return ComposableLambda.of(key, block);
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambda.of(key, block);
    }
}
