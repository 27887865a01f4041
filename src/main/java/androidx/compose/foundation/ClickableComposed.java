/*
 * Builds a click modifier inside a composition so that the indication and the click handling share
 * one interaction source, kept across recompositions. invoke remembers a new
 * MutableInteractionSource on its first run. It then wraps that source in an indication modifier
 * that starts from the empty modifier, and chains a ClickableElement onto it.
 */
package androidx.compose.foundation;

import unnamed.Composer;
import unnamed.ComposerCompanion;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.Indication;
import kotlin.jvm.internal.Lambda;
import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.MutableInteractionSource;

public final class ClickableComposed extends Lambda implements Function3 {
    public final Indication indication;
    public final boolean enabled;
    public final String label;
    public final Function0 onLongClick;
    public final Function0 onClick;

    public ClickableComposed(Indication indication, boolean enabled, String label, Function0 longClickFunction, Function0 function0) {
        super(3);
        this.indication = indication;
        this.enabled = enabled;
        this.label = label;
        this.onLongClick = longClickFunction;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // The replace group brackets the remembered slot, and endReplaceGroup below closes it
        // before the only return, so the group stays balanced.
        composer.startReplaceGroup(-1525724089);
        Object rememberedValue = composer.rememberedValue();
        // rememberedValue returns the Empty sentinel only when this slot has no value yet, so the
        // source is created once and later recompositions get back the same instance.
        if (rememberedValue == ComposerCompanion.Empty) {
            rememberedValue = new MutableInteractionSource();
            composer.updateRememberedValue(rememberedValue);
        }
        MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) rememberedValue;
        Modifier indicated = IndicationKt.indication(ModifierCompanion.INSTANCE, mutableInteractionSource, this.indication);
        // The element gets null as its node factory because the indication is already applied by
        // the modifier chained before it.
        Modifier composed = indicated.then(new ClickableElement(mutableInteractionSource, null, this.enabled, this.label, this.onLongClick, this.onClick));
        composer.endReplaceGroup(false);
        return composed;
    }
}
