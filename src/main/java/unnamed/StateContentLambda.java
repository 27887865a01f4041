package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Label contents by kind: 2 is the dismiss label of the older dialog row (ComposeBlock).
 */
public final class StateContentLambda implements Function3 {

    public StateContentLambda(UiState state, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object flags) {
        Widgets.text((Composer) composer, "Cancel", null, 0L, null, 0, null);
        return Unit.INSTANCE;
    }
}
