package unnamed;

import kotlin.jvm.internal.Lambda;

/** Renamed Kotlin lambda base class. */
public abstract class LambdaBase extends Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
