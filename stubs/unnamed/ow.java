package unnamed;

/** ComposableLambda (see there) under a renamed type. */
public interface ow {
}
