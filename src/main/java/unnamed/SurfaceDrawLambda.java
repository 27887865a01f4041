/*
 * Builds a composable modifier that draws over the content only while the window is focused, the
 * shape state is visible, the selection is collapsed and a color is specified. A remembered
 * JobSlot is shared by a launched effect and a HighlightDrawer. Both are rebuilt only when their
 * inputs change. If any condition fails, the empty modifier is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;


public final class SurfaceDrawLambda extends Lambda implements Function3 {
    public final ColorHolder $colorSpec;
    public final ColorSource $shadowColor;
    public final Snapshot2 $shadow;
    public final ShapeState $shape;

    public SurfaceDrawLambda(ColorHolder color, ShapeState shape, Snapshot2 snapshot, ColorSource shadowColor) {
        super(3);
        $colorSpec = color;
        $shape = shape;
        $shadow = snapshot;
        $shadowColor = shadowColor;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // The first argument is the modifier to extend and the second the composer; the third is
        // read but not used.
        UiModifier modifier = (UiModifier)first;
        ComposerHandle composer = (ComposerHandle)second;
        ((Number)third).intValue();
        Snapshot2 shadow = $shadow;
        long selection = shadow.selection;
        composer.startGroup(-84507373);
        Object slotValue = composer.rememberedValue();
        EmptyMarker empty = ComposerDefaults.EMPTY;
        // The JobSlot is created once and reused on later recompositions of this group.
        if (slotValue == empty) {
            slotValue = new JobSlot();
            composer.updateRememberedValue(slotValue);
        }
        JobSlot jobSlot = (JobSlot)slotValue;
        // The color counts as specified unless its raw value equals 16.
        boolean colorSpecified = $colorSpec.value != 16L;
        UiModifier result;
        if (((WindowInfoImpl)composer.current(CompositionLocals.localWindowInfo)).isWindowFocused() && $shape.isVisible() && ValueUtils.isCollapsed(selection) && colorSpecified) {
            composer.startGroup(808320157);
            AnnotatedText text = shadow.text;
            ValueUtils range = new ValueUtils(selection);
            boolean slotChanged = composer.changedInstance(jobSlot);
            Object effect = composer.rememberedValue();
            // The effect lambda is recreated only when the JobSlot instance changes.
            if (slotChanged || effect == empty) {
                effect = new SlotTask(jobSlot, null, 7);
                composer.updateRememberedValue(effect);
            }
            // Keyed on the text and the selection range, so the effect restarts whenever either
            // one changes.
            FileUtils.launchedEffect(text, range, (Function2)effect, composer);
            // Uses | rather than || so every check runs on each pass and the composer's recorded
            // inputs stay in step.
            boolean invalid = composer.changedInstance(jobSlot) | composer.changedInstance($shadowColor) | composer.changed(shadow) | composer.changedInstance($shape) | composer.changed($colorSpec);
            Object drawer = composer.rememberedValue();
            if (invalid || drawer == empty) {
                HighlightDrawer highlightDrawer = new HighlightDrawer(jobSlot, $shadowColor, shadow, $shape, $colorSpec);
                composer.updateRememberedValue(highlightDrawer);
                drawer = highlightDrawer;
            }
            result = androidx.compose.ui.draw.DrawModifierKt.drawWithContent(modifier, (Function1)drawer);
            composer.end(false);
        } else {
            // This branch opens and closes an empty group of its own, so the two branches always
            // use distinct groups.
            composer.startGroup(809534830);
            composer.end(false);
            result = ModifierCompanion.INSTANCE;
        }
        // Closes the outer group opened at the start, whichever branch ran.
        composer.end(false);
        return result;
    }
}
