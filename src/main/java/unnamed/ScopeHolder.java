/*
 * Wraps a reference used as a key, and bases equality and hashing on that key alone. Any object
 * that implements both Keyed interfaces and has an equal key compares equal to it.
 */
package unnamed;

public final class ScopeHolder implements Keyed, Keyed2 {
    public final Reference key;

    public ScopeHolder(Reference reference) {
        this.key = reference;
    }

    @Override
    public final Key getKey() {
        return this.key;
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof Keyed) && (obj instanceof Keyed2)) {
            return this.key.equals(((Keyed2) obj).getKey());
        }
        return false;
    }

    public final int hashCode() {
        return this.key.hashCode();
    }
}
