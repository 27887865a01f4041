package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Renamed Function1. PrefsStore carries the name without being called through it, so invoke has
 * a default that refuses.
 */
public interface Collector extends Function1 {
    @Override
    default Object invoke(Object arg) {
        throw new UnsupportedOperationException("not a callback");
    }
}
