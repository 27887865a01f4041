package unnamed;

/** ComposableLambda (see there) as ComposableSingletons build it. */
public class Composable1 extends ComposableLambda {
    public Composable1(int key, boolean tracked, Object block) {
        super(key, block, tracked);
    }
}
