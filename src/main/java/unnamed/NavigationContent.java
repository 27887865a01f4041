package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


/** A title bar's navigation icon (kind 1): a back arrow that runs onBack. */
public final class NavigationContent implements Function2 {
    public final Function0 onBack;

    public NavigationContent(Function0 onBack, int kind) {
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        FocusUtils.iconButton(onBack, null, true, null, new IconContent(new ImageVector("\u2190"), "Back"), (Composer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
