package unnamed;

/** Renamed Modifier: the widest modifier type (Modifier extends it). */
public interface y81 {
}
