package unnamed;

import kotlin.jvm.functions.Function0;

/** Renamed Function0 (a click callback). */
public interface Producer extends Function0 {
}
