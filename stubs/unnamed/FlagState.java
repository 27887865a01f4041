package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for a snapshot MutableState (mutableStateOf): a composition that reads it is recomposed,
 * once, after a different value is set.
 */
public class FlagState implements ReadableState, MutableState, StateValue {
    private volatile Object value;
    private final Set<ComposeView> readers = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public FlagState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        ComposeView reader = ComposeView.composing();
        if (reader != null) {
            // Readers are never unregistered, so a view that stopped reading still recomposes,
            // unlike Compose.
            readers.add(reader);
        }
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!Intrinsics.areEqual(this.value, value)) {
            this.value = value;
            ComposeView[] views;
            synchronized (readers) {
                views = readers.toArray(new ComposeView[0]);
            }
            for (ComposeView view : views) {
                view.schedule();
            }
        }
    }
}
