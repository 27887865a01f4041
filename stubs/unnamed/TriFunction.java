package unnamed;

import kotlin.jvm.functions.Function3;

/** Renamed Function3. */
public interface TriFunction extends Function3 {
}
