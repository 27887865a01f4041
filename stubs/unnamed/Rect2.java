package unnamed;

/** Plain type for a library branch that no job reaches (focus rectangles); only the members its lines touch. */
public class Rect2 {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public int height() {
        return bottom - top;
    }
}
