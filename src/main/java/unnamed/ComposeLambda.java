/*
 * Bundles four two-argument callbacks in one class, and the variant picks which one runs. Variants
 * 0, 1 and 3 are composable bodies: each either runs its content or skips to the group end.
 * Variant 2 turns two rectangles into a packed fractional offset and stores it in the shared
 * state. Variant 1 wraps a new variant-0 instance over the same state inside a themed scope, so
 * both read the content function from one holder on each call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;


public final class ComposeLambda extends Lambda implements Function2 {
    public final int variant;
    /**
     * For variants 0, 1 and 3 this holds the content function, read anew on every call; for
     * variant 2 it receives the computed offset.
     */
    public final FlagState state;

    /**
     * The super call with 2 declares the arity that Function2 callers expect.
     */
    public ComposeLambda(FlagState flagState, int i) {
        super(2);
        this.variant = i;
        this.state = flagState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Skipping happens only when the low two bits of the flags equal 2 and the
                // composer also reports that it may skip; otherwise the content is invoked with 0
                // flags.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    ((Function2) this.state.getValue()).invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.isSkipping()) {
                    // This builds a fresh variant-0 lambda over the same state, so the themed
                    // content always shows the current function in the state.
                    FileUtils.themed(ThemeDefaults.of(ThemeColors.DEFAULT, false, ThemeShapes.DEFAULT), ComposeLambdas.composable(-533674951, new ComposeLambda(this.state, 0), composer2), composer2, 48);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Rect2 rect2 = (Rect2) obj;
                Rect2 rect22 = (Rect2) obj2;
                float fractionY = 1.0f;
                float fractionX;
                // On each axis the fraction is the midpoint of the overlap, measured from rect22's
                // start, as a share of rect22's size. For example, rect2 spans x 0..10 and rect22
                // spans 5..15: the overlap is 5..10, its halved sum is 7, and (7 - 5) / 10 gives
                // 0.2.
                if (rect22.left < rect2.right) {
                    // If rect22 lies wholly before rect2 on this axis the fraction is 1; if it
                    // lies wholly after it (the outer else) the fraction is 0.
                    if (rect22.right <= rect2.left) {
                        fractionX = 1.0f;
                    } else if (rect22.right - rect22.left != 0) {
                        fractionX = (float) ((Math.min(rect2.right, rect22.right) + Math.max(rect2.left, rect22.left)) / 2 - rect22.left) / (rect22.right - rect22.left);
                    } else {
                        fractionX = 0.0f;
                    }
                } else {
                    fractionX = 0.0f;
                }
                if (rect22.top < rect2.bottom) {
                    // fractionY keeps its initial 1 when rect22 ends at or above rect2's top.
                    if (rect22.bottom > rect2.top) {
                        fractionY = rect22.height() != 0 ? (float) ((Math.min(rect2.bottom, rect22.bottom) + Math.max(rect2.top, rect22.top)) / 2 - rect22.top) / rect22.height() : 0.0f;
                    }
                } else {
                    fractionY = 0.0f;
                }
                long offset = OffsetUtils.pack(fractionX, fractionY);
                // Both fractions are packed into one long and published as a new OffsetValue,
                // which replaces the previous value.
                this.state.setValue(new OffsetValue(offset));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.isSkipping()) {
                    DefaultValues defaults = Globals.current;
                    ((Function2) this.state.getValue()).invoke(composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
