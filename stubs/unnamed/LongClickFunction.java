package unnamed;

import kotlin.jvm.functions.Function0;

/** Renamed Function0: a clickable's long-click callback. */
public interface LongClickFunction extends Function0 {
}
