package unnamed;

import kotlin.jvm.functions.Function1;

/** Renamed Function1 of the screen code. */
public interface Fn1 extends Function1 {
}
