package unnamed;

import kotlin.jvm.functions.Function2;

/** A node setter (see ComposeBlockFn) under a renamed type. */
public interface KeyHashSetter extends Function2 {
}
