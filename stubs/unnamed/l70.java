package unnamed;

import kotlin.jvm.functions.Function0;

/** Renamed Function0. */
public interface l70 extends Function0 {
}
