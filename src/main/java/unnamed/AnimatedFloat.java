/*
 * Holds one mutable float as a Snapshot record. assign copies the value from another
 * AnimatedFloat, and copy returns a new record holding it.
 */
package unnamed;

public final class AnimatedFloat extends Snapshot {
    public float value;

    public AnimatedFloat(float value) {
        this.value = value;
    }

    @Override // unnamed.Snapshot
    public final void assign(Snapshot snapshot) {
        this.value = ((AnimatedFloat) snapshot).value;
    }

    @Override // unnamed.Snapshot
    public final Snapshot copy() {
        return new AnimatedFloat(this.value);
    }
}
