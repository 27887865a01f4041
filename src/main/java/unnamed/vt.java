package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A callback that takes the meeting: the meeting row's invite-by-email entry.
 */
public interface vt extends Function1 {
}
