package unnamed;

/** Stand-in for Compose Orientation. */
public enum Orientation {
    Vertical, Horizontal
}
