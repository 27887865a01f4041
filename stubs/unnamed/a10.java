package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

/** Material's CornerSize under its renamed name, getCornerSize renamed a (f3 is its AdjustedCornerSize). */
public interface a10 extends CornerSize {
    float a(RectF bounds);

    @Override
    default float getCornerSize(RectF bounds) {
        return a(bounds);
    }
}
