package unnamed;

/** Stand-in for Compose Shape. */
public interface Shape {
}
