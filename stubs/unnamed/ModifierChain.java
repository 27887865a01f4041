package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a combined Compose modifier: its elements in order. */
public final class ModifierChain implements UiModifier {
    public final List<Object> elements = new ArrayList<>();

    ModifierChain(Object first, Object second) {
        add(first);
        add(second);
    }

    ModifierChain(List<?> elements) {
        this.elements.addAll(elements);
    }

    /**
     * Flattens nested chains and drops companions; Compose's CombinedModifier nests instead.
     */
    private void add(Object m) {
        if (m instanceof ModifierChain) {
            elements.addAll(((ModifierChain) m).elements);
        } else if (!(m instanceof ModifierCompanion)) {
            elements.add(m);
        }
    }
}
