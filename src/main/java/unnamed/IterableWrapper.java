/*
 * Sequence over an Iterable when kind is 0, or over an already-created Iterator for any other
 * kind.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class IterableWrapper implements Sequence {
    public final int kind;
    public final Object source;

    public IterableWrapper(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return ((Iterable) this.source).iterator();
            default:
                // The same Iterator object is returned on every call, so this form can be walked
                // only once.
                return (Iterator) this.source;
        }
    }

}
