package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.ClickableElement;

/** Composed selectable modifier: a click with its label. */
public final class SelectableElement implements Function3 {
    final boolean enabled;
    final Function0 onClick;

    /**
     * Drops the label; Compose's selectable also sets selected-state semantics.
     */
    public SelectableElement(String label, boolean enabled, Function0 onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object flags) {
        return ((Modifier) modifier).then(new ClickableElement(null, null, enabled, null, null, onClick));
    }
}
