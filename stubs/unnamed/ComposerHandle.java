package unnamed;

import android.content.Context;
import android.view.View;

/** The composer (see Composer) under another name. */
public class ComposerHandle extends UiComposer {
    public ComposerHandle(Context context, View root) {
        super(context, root);
    }

    public Object current(Object key) {
        return consume(key);
    }
}
