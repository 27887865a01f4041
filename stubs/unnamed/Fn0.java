package unnamed;

import kotlin.jvm.functions.Function0;

/** Renamed Function0 of the screen code. */
public interface Fn0 extends Function0, l70 {
}
