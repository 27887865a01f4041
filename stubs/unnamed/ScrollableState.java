package unnamed;

/** Plain type for a library branch that no job reaches (nested scrolling); only the members its lines touch. */
public interface ScrollableState {
}
