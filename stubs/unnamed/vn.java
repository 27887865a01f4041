package unnamed;

/** The colour scheme (see ThemeColors) under another renamed name; p is its surface colour. */
public class vn extends ThemeColors {
    public final long p;

    protected vn(boolean dark) {
        super(dark);
        p = surface;
    }
}
