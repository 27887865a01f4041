package unnamed;

import kotlin.jvm.functions.Function3;

/** Renamed Function3: a composable content block. */
public interface ContentFunction extends Function3 {
}
