package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** Stand-in for a ComposableSingletons icon block: Icon(image, description). */
public final class IconContent implements Function2 {
    final ImageVector image;
    final String description;

    public IconContent(ImageVector image, String description) {
        this.image = image;
        this.description = description;
    }

    /**
     * Ignores flags, which the real lambda uses to skip recomposition.
     */
    @Override
    public Object invoke(Object composer, Object flags) {
        Widgets.icon((Composer) composer, image, description, null, 0L);
        return Unit.INSTANCE;
    }
}
