/*
 * Observer that reads one value from updated locals and calls onChanged only when that value
 * differs from the last one seen.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;


public final class ValueChangeListener implements Observer {
    public final Collector onChanged;
    public ObservedValue lastValue;

    public ValueChangeListener(Collector onChanged) {
        this.onChanged = onChanged;
    }

    @Override
    public final void onLocalsUpdated(LocalReader reader) {
        ObservedValue newValue = (ObservedValue) reader.read(ValueLocals.KEY);
        // lastValue starts null, so the first non-null read fires, while a null read does not.
        // Repeated equal values are ignored.
        if (!Intrinsics.areEqual(newValue, this.lastValue)) {
            this.lastValue = newValue;
            this.onChanged.invoke(newValue);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueChangeListener)) {
            return false;
        }
        // Two listeners are equal when they wrap the same onChanged instance, consistent with
        // hashCode taken from it.
        return ((ValueChangeListener) obj).onChanged == this.onChanged;
    }

    @Override
    public final int hashCode() {
        return this.onChanged.hashCode();
    }

}
