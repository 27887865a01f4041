/*
 * Turns the background into a View GradientDrawable; only RectangleShapeObject gets rounded
 * corners, whereas Compose fills any Shape's outline.
 */
package androidx.compose.foundation;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import unnamed.Brush;
import unnamed.ColorValue;
import unnamed.GradientBrush;
import unnamed.ModifierElement;
import unnamed.RectangleShapeObject;
import unnamed.Shape;

/** Stand-in for the background modifier element: a solid colour or a vertical gradient, with rounded corners. */
public class BackgroundElement extends ModifierElement {
    final long color;
    final Brush brush;
    final Shape shape;

    public BackgroundElement(long color, Brush brush, Shape shape, int kind) {
        this.color = color;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public void applyTo(View view) {
        GradientDrawable drawable = brush instanceof GradientBrush ? new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                ((GradientBrush) brush).argb()) : new GradientDrawable();
        if (!(brush instanceof GradientBrush)) {
            drawable.setColor(ColorValue.argb(color, 0));
        }
        drawable.setCornerRadius(shape instanceof RectangleShapeObject ? ((RectangleShapeObject) shape).radiusPx(view) : 0);
        view.setBackground(drawable);
    }
}
