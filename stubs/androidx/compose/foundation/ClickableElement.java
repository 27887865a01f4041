package androidx.compose.foundation;

import android.view.View;
import kotlin.jvm.functions.Function0;
import unnamed.IndicationNodeFactory;
import unnamed.ModifierElement;
import unnamed.MutableInteractionSource;

/** Stand-in for the clickable modifier element: the View runs onClick when clicked while enabled. */
public class ClickableElement extends ModifierElement {
    final boolean enabled;
    final Function0 onClick;

    /**
     * Label and indication are ignored; Compose uses them for accessibility and press feedback.
     */
    public ClickableElement(MutableInteractionSource source, IndicationNodeFactory indication, boolean enabled, String label,
            Function0 onLongClick, Function0 onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public void applyTo(View view) {
        view.setOnClickListener(v -> {
            if (enabled && v.isEnabled()) {
                onClick.invoke();
            }
        });
    }
}
