package unnamed;

import java.util.List;

/** The gradient brush (see GradientBrush) under a renamed name. */
public class ny0 extends GradientBrush {
    public ny0(List colors, long start, long end) {
        super(colors, start, end);
    }
}
