package unnamed;

/** Stand-in for Compose Brush. */
public interface Brush {
}
