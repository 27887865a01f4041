package unnamed;

/** Stand-in for the renamed Function1. */
public interface ui0 extends Fn1 {
}
