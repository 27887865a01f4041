package unnamed;

/** Plain type for a library branch that no job reaches (nested scrolling); only the members its lines touch. */
public class ScrollAreaState {
    public final FlagState orientation = new FlagState(Orientation.Vertical);
    public final Float extent = 0f;
}
