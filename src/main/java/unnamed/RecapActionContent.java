package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class RecapActionContent implements Function3 {
    public final boolean showLoading;
    public final boolean isRegenerate;
    public RecapActionContent(final boolean showLoading, final boolean isRegenerate) {
        this.showLoading = showLoading;
        this.isRegenerate = isRegenerate;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object value) {
        final fu1 scope = (fu1) o;
        final nx composer = (nx) o2;
        final int changed = (Integer) value;
        scope.getClass();
        if ((changed & 0x11) != 0x10 || !composer.x()) {
            final v81 baseModifier = v81.a;
            if (this.showLoading) {
                composer.Q(1588859568);
                yn1.a(androidx.compose.foundation.layout.c.i(baseModifier, 18.0f), 0L, 2.0f, 0L, 0, composer, 390, 26);
                composer.p(false);
            }
            else {
                composer.Q(1588994015);
                wm0.a(fz0.D(), null, null, 0L, composer, 48, 12);
                zw0.b(composer, androidx.compose.foundation.layout.c.i(baseModifier, 8.0f));
                final String label = this.isRegenerate ? "Regenerate recap" : "Generate recap";
                e92.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                composer.p(false);
            }
        }
        else {
            composer.L();
        }
        return Unit.INSTANCE;
    }
}
