package unnamed;

import kotlin.jvm.functions.Function3;

/** Stand-in for Modifier.composed: factory(modifier, composer, flags) builds the real modifier when a node's modifier is materialized. */
public final class ComposedModifier implements UiModifier {
    public final Function3 factory;

    public ComposedModifier(Function3 factory) {
        this.factory = factory;
    }
}
