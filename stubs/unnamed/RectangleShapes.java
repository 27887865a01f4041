package unnamed;

/** Stand-in for RectangleShape. */
public final class RectangleShapes {
    public static final RectangleShapeObject RectangleShape = new RectangleShapeObject(0);
}
