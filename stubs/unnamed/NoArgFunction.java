package unnamed;

/** Stand-in for the renamed Function0 of no-argument method references. */
public interface NoArgFunction extends si0, Fn0 {
}
