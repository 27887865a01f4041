/*
 * Draws the recap action button's content. While showLoading is set it shows an 18 dp circular
 * progress indicator with a 2 dp stroke. Otherwise it shows a sparkle icon, an 8 dp gap and a
 * label chosen by isRegenerate.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;


public final class RecapActionContent implements Function3 {
    public final boolean showLoading;
    public final boolean isRegenerate;
    public RecapActionContent(final boolean showLoading, final boolean isRegenerate) {
        this.showLoading = showLoading;
        this.isRegenerate = isRegenerate;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object value) {
        final RowReceiver scope = (RowReceiver) o;
        final Composer composer = (Composer) o2;
        final int changed = (Integer) value;
        scope.getClass();
        // The third argument carries Compose change flags. When they report no change and the
        // composer may skip, the previous output is kept.
        if ((changed & 0x11) != 0x10 || !composer.isSkipping()) {
            final ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
            if (this.showLoading) {
                // Each branch sits in its own replaceable group with a distinct key, so switching
                // between the spinner and the label replaces the group instead of reusing its
                // slots.
                composer.startReplaceableGroup(1588859568);
                ProgressIndicators.circular(androidx.compose.foundation.layout.SizeKt.size(baseModifier, 18.0f), 0L, 2.0f, 0L, 0, composer, 390, 26);
                composer.end(false);
            }
            else {
                composer.startReplaceableGroup(1588994015);
                IconElements.icon(ImageVector.SPARKLE, null, null, 0L, composer, 48, 12);
                Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.size(baseModifier, 8.0f));
                final String label = this.isRegenerate ? "Regenerate recap" : "Generate recap";
                TextElements.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                composer.end(false);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
