package unnamed;

import kotlin.jvm.functions.Function0;

/** A static CompositionLocal (see LocalKey) as the foundation code builds it. */
public class DefaultEmpty extends LocalKey {
    public DefaultEmpty(Function0 defaultFactory, int kind) {
        super(defaultFactory);
    }
}
