package unnamed;

import android.content.Context;
import android.view.View;

/** The composer (see Composer) as the screen code names it. */
public class UiComposer extends Composer {
    public UiComposer(Context context, View root) {
        super(context, root);
    }
}
