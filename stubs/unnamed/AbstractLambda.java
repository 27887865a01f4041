package unnamed;

import kotlin.jvm.internal.Lambda;

/** Renamed Kotlin lambda base class. */
public abstract class AbstractLambda extends Lambda {
    public AbstractLambda(int arity) {
        super(arity);
    }
}
