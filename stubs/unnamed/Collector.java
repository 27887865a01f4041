package unnamed;

/**
 * Stand-in for a renamed one-argument callback interface; implementers that are called override
 * invoke. PrefsStore carries the name without being called through it.
 */
public interface Collector {
    default Object invoke(Object arg) {
        throw new UnsupportedOperationException("not a callback");
    }
}
