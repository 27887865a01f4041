package unnamed;

/** Stand-in for the renamed Function0. */
public interface si0 extends kotlin.jvm.functions.Function0 {
}
