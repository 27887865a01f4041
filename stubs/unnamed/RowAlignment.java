package unnamed;

/** Stand-in for a Compose Alignment; alignments are not modelled. */
public class RowAlignment {
}
