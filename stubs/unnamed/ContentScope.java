package unnamed;

/** Renamed a content scope (see FullPaddingScope). */
public interface ContentScope {
}
