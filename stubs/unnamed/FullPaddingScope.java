package unnamed;

/** Stand-in for the receivers of layout content (column, row, box scopes) and for PaddingValues: padding in dp, zero unless a scaffold gives some. */
public class FullPaddingScope implements ColumnReceiver, RowReceiver, ContentScope {
    public static final FullPaddingScope NONE = new FullPaddingScope(0, 0, 0, 0);
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public FullPaddingScope(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
