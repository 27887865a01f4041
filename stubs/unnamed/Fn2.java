package unnamed;

import kotlin.jvm.functions.Function2;

/** Renamed Function2 of the screen code. */
public interface Fn2 extends Function2 {
}
