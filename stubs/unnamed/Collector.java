package unnamed;

import kotlin.jvm.functions.Function1;

/** Renamed Function1. */
public interface Collector extends Function1 {
}
