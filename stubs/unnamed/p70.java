package unnamed;

/** Renamed Function2 whose body is b(...) (see wi0). */
public interface p70 extends wi0 {
}
