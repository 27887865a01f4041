package unnamed;

/** Stand-in for RoundedCornerShape and CircleShape. */
public final class Shapes {
    public static final Shape circle = new RectangleShapeObject(-1);

    public static Shape rounded(float radius) {
        return new RectangleShapeObject(radius);
    }
}
