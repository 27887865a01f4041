package unnamed;

import kotlin.jvm.functions.Function3;

/** Renamed Function3 of the screen code. */
public interface Fn3 extends Function3 {
}
