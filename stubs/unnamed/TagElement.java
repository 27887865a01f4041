package unnamed;

import android.view.View;

/** Stand-in for Modifier.testTag: the tag becomes the View tag (View.findViewWithTag finds it). */
public class TagElement extends ModifierElement {
    final String tag;

    public TagElement(String tag) {
        this.tag = tag;
    }

    @Override
    public void applyTo(View view) {
        view.setTag(tag);
    }
}
