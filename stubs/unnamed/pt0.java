package unnamed;

import kotlin.jvm.internal.Lambda;

/** Renamed Kotlin lambda base class. */
public abstract class pt0 extends Lambda {
    public pt0(int arity) {
        super(arity);
    }
}
