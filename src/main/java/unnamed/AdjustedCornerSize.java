/*
 * A Material corner size that shifts another corner size by a fixed amount and is never negative;
 * equality and hashing use the wrapped size and the summed amount, so a flattened chain equals a
 * single adjustment of the same total.
 */
package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;




public final class AdjustedCornerSize implements CornerSize {
    public final CornerSize other;
    public final float adjustment;

    /**
     * Example: wrapping (2, X) with 1 stores 3 over X, so getCornerSize calls only the innermost
     * size once.
     */
    public AdjustedCornerSize(float adjustment, CornerSize other) {
        // Flattens nested adjustments into a single one.
        while (other instanceof AdjustedCornerSize) {
            adjustment += ((AdjustedCornerSize) other).adjustment;
            other = ((AdjustedCornerSize) other).other;
        }
        this.other = other;
        this.adjustment = adjustment;
    }

    @Override
    public final float getCornerSize(RectF bounds) {
        // Clamped at zero: a base of 4 with an adjustment of -6 gives 0, not -2.
        return Math.max(0.0f, this.other.getCornerSize(bounds) + this.adjustment);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdjustedCornerSize)) {
            return false;
        }
        AdjustedCornerSize other = (AdjustedCornerSize) obj;
        return this.other.equals(other.other) && this.adjustment == other.adjustment;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { this.other, this.adjustment });
    }
}
