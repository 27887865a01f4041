package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Icon contents by kind: 1 is the profile button's person icon.
 */
public final class IconLambda implements Function2 {

    public IconLambda(MeetingState state, int kind) {
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Widgets.icon((Composer) composer, ImageVector.PERSON, null, null, 0L);
        return Unit.INSTANCE;
    }
}
