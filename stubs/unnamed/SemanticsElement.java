package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;

/** Stand-in for Modifier.semantics: the content description and test tag the block sets go to the View. */
public class SemanticsElement extends ModifierElement {
    final Function1 block;

    public SemanticsElement(Function1 block) {
        this.block = block;
    }

    @Override
    public void applyTo(View view) {
        SemanticsScope scope = new SemanticsScope();
        block.invoke(scope);
        if (scope.contentDescription != null) {
            view.setContentDescription(scope.contentDescription);
        }
        if (scope.testTag != null) {
            view.setTag(scope.testTag);
        }
    }
}
