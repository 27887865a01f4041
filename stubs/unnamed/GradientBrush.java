package unnamed;

import java.util.List;

/** Stand-in for a linear gradient brush (drawn top to bottom). */
public class GradientBrush implements Brush {
    public final List colors;

    public GradientBrush(List colors, long start, long end) {
        this.colors = colors;
    }

    public int[] argb() {
        int[] out = new int[colors.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = ColorValue.argb(((ColorValue) colors.get(i)).value, 0);
        }
        return out;
    }
}
