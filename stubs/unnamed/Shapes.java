package unnamed;

/** Stand-in for RoundedCornerShape. */
public final class Shapes {
    public static Shape rounded(float radius) {
        return new RectangleShapeObject(radius);
    }
}
