package unnamed;

/** Renamed Unit, as the screen code names it. */
public final class UnitResult extends is1 {
    public static final UnitResult INSTANCE = new UnitResult();
}
