package unnamed;

/** Renamed CircleShape. */
public final class vt1 {
    public static final Shape a = new RectangleShapeObject(-1);
}
