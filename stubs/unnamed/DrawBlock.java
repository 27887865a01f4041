package unnamed;

import kotlin.jvm.functions.Function1;

/** Renamed Function1: a draw modifier block. */
public interface DrawBlock extends Function1 {
}
