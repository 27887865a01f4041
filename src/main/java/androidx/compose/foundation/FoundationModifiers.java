/*
 * Static helpers that extend a modifier chain with background, click, selection and focus
 * elements, most of them appending one element through then. combinedClickable picks one of four
 * shapes from the indication and the source. A node factory goes straight into ClickableElement,
 * and a null indication gives a bare ClickableElement. Any other indication gets a separate
 * indication modifier, built directly when a source is supplied and otherwise composed lazily. The
 * $default variant resolves its bitmask and then delegates.
 */
package androidx.compose.foundation;

import unnamed.Brush;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.Indication;
import unnamed.IndicationNodeFactory;
import unnamed.KeyUtils;
import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.MutableInteractionSource;
import unnamed.RectangleShapeObject;
import unnamed.RectangleShapes;
import unnamed.SelectableElement;
import unnamed.Shape;

public abstract class FoundationModifiers {
    public static Modifier background(Modifier modifier, Brush brush) {
        RectangleShapeObject rectangleShape = RectangleShapes.RectangleShape;
        // Passes a zero color and the fixed rectangle shape, so only the brush and the trailing
        // flag differ from the color overload below.
        return modifier.then(new BackgroundElement(0L, brush, rectangleShape, 1));
    }

    public static final Modifier background(Modifier modifier, long color, Shape shape) {
        // Passes null for the brush and uses the caller's color and shape, the reverse of the
        // brush overload.
        return modifier.then(new BackgroundElement(color, null, shape, 2));
    }

    public static final Modifier combinedClickable(Modifier modifier, MutableInteractionSource mutableInteractionSource, Indication indication, boolean enabled, String label, Function0 longClickFunction, Function0 function0) {
        Modifier composed;
        // instanceof is false for null, so a null indication needs its own branch below and never
        // reaches the node-factory constructor.
        if (indication instanceof IndicationNodeFactory) {
            composed = new ClickableElement(mutableInteractionSource, (IndicationNodeFactory) indication, enabled, label, longClickFunction, function0);
        } else if (indication == null) {
            composed = new ClickableElement(mutableInteractionSource, null, enabled, label, longClickFunction, function0);
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Without a caller source, ClickableComposed remembers one per composition so the indication and the
            // click share it.
            composed = mutableInteractionSource != null ? IndicationKt.indication(companion, mutableInteractionSource, indication).then(new ClickableElement(mutableInteractionSource, null, enabled, label, longClickFunction, function0)) : KeyUtils.composed(companion, new ClickableComposed(indication, enabled, label, longClickFunction, function0));
        }
        return modifier.then(composed);
    }

    public static Modifier combinedClickable$default(Modifier modifier, MutableInteractionSource mutableInteractionSource, Indication indication, boolean enabled, Function0 longClickFunction, Function0 function0, int defaults) {
        // Bit 0x10 marks the fifth argument as defaulted
        return combinedClickable(modifier, mutableInteractionSource, indication, enabled, null, (defaults & 0x10) != 0 ? null : longClickFunction, function0);
    }

    public static Modifier selectable(Modifier modifier, boolean enabled, String label, Function0 function0) {
        // Unlike the other helpers, this hands the receiver and the element to KeyUtils.composed
        // instead of chaining with then.
        return KeyUtils.composed(modifier, new SelectableElement(label, enabled, function0));
    }

    /**
     * When disabled, no focus element is added and the empty modifier is chained in its place.
     */
    public static final Modifier focusable(Modifier modifier, boolean enabled, MutableInteractionSource mutableInteractionSource) {
        return modifier.then(enabled ? new FocusableElement(mutableInteractionSource) : ModifierCompanion.INSTANCE);
    }
}
