package unnamed;

/** Renamed RowScope (see FullPaddingScope); a() is its weight modifier, not modelled. */
public interface fu1 {
    static y81 a() {
        return new ModifierElement();
    }
}
