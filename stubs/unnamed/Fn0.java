package unnamed;

/** Renamed Function0 of the screen code. */
public interface Fn0 extends l70 {
}
