package unnamed;

import kotlin.jvm.functions.Function1;

/** Renamed Function1. */
public interface n70 extends Function1 {
}
