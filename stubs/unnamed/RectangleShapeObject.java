package unnamed;

import android.view.View;

/** Stand-in for the shapes: a rectangle with corner radius in dp; a negative radius is a circle. */
public class RectangleShapeObject implements Shape {
    public final float radius;

    public RectangleShapeObject(float radius) {
        this.radius = radius;
    }

    public float radiusPx(View view) {
        return radius < 0 ? 1000 : NodeView.dp(view, radius);
    }
}
