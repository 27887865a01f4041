package unnamed;

import android.view.View;

/** Stand-in for one Compose modifier element; the base applies nothing to the View (size, weight, clip, scroll, focus...). */
public class ModifierElement implements UiModifier {
    /** Applies this element to the node's View. */
    public void applyTo(View view) {
    }
}
