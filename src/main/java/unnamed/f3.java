package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class f3 implements a10 {
    public final a10 a;
    public final float b;

    public f3(float adjustment, a10 other) {
        // Flattens nested adjustments into a single one.
        while (other instanceof f3) {
            adjustment += ((f3) other).b;
            other = ((f3) other).a;
        }
        this.a = other;
        this.b = adjustment;
    }

    @Override
    public final float a(RectF bounds) {
        return Math.max(0.0f, this.a.a(bounds) + this.b);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof f3)) {
            return false;
        }
        f3 other = (f3) obj;
        return this.a.equals(other.a) && this.b == other.b;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { this.a, this.b });
    }
}
