package unnamed;

/** Plain type for a library branch that no job reaches (nested scrolling); only the members its lines touch. */
public final class ScrollConnection {
    public ScrollConnection(ScrollableState state, ScrollAreaState area) {
    }
}
