package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * One metric of the admin overview: its value over its label in a card; live metrics show the
 * value in the primary colour. An instance is the card's content.
 */
public final class MetricTiles implements Function3 {
    public final String label;
    public final int value;
    public final boolean live;

    MetricTiles(String label, int value, boolean live) {
        this.label = label;
        this.value = value;
        this.live = live;
    }

    public static void tile(String label, int value, Object modifier, boolean live, Composer composer, int changed, int defaults) {
        KeyMap.card(modifier, Shapes.rounded(14), null, null, new MetricTiles(label, value, live), composer, 0, 12);
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        Typography typography = MaterialTheme.typography(composer);
        Widgets.text(composer, String.valueOf(value), null, live ? MaterialTheme.colorScheme(composer).primary : 0L, TextWeight.bold, 1, typography.title);
        Widgets.text(composer, label, null, MaterialTheme.colorScheme(composer).onSurfaceVariant, null, 1, typography.bodySmall);
        return Unit.INSTANCE;
    }
}
