package unnamed;

/** Renamed RowScope (see FullPaddingScope). */
public interface RowReceiver {
}
