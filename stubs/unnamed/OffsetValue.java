package unnamed;

/** Plain type for a library branch that no job reaches (focus rectangles); only the members its lines touch. */
public final class OffsetValue {
    public OffsetValue(long packed) {
    }
}
