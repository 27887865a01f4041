package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/** A composable block that shows one text (see Widgets.text). */
public final class TextContent implements Function3, Function2 {
    final String text;

    public TextContent(String text) {
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Widgets.text((Composer) composer, text, null, 0L, null, 0, null);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object flags) {
        return invoke(composer, flags);
    }
}
