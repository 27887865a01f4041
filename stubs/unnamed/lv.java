package unnamed;

/** Renamed ColumnScope (see FullPaddingScope). */
public interface lv {
}
