package unnamed;

/** The node constructor (see NodeFactory) under a renamed type. */
public interface wx {
}
