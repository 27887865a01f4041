package androidx.compose.foundation;

import unnamed.Composer;
import unnamed.ComposerCompanion;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.Indication;
import kotlin.jvm.internal.Lambda;
import unnamed.Modifier;
import unnamed.MutableInteractionSource;
import unnamed.ModifierCompanion;

/**
 * Composed body for a clickable whose indication is not a node factory and which has no caller
 * source.
 */
public final class b extends Lambda implements Function3 {
    public final Indication d;
    public final boolean e;
    public final String f;
    public final Function0 g;
    public final Function0 h;

    public b(Indication indication, boolean enabled, String label, Function0 longClickFunction, Function0 function0) {
        // Arity 3 matches invoke: modifier, composer and an int flag.
        super(3);
        this.d = indication;
        this.e = enabled;
        this.f = label;
        this.g = longClickFunction;
        this.h = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // The group key must stay the same so the remembered source is found again on
        // recomposition.
        composer.startReplaceGroup(-1525724089);
        Object rememberedValue = composer.rememberedValue();
        // The source is created once and then reused, so press state survives recomposition.
        if (rememberedValue == ComposerCompanion.Empty) {
            rememberedValue = new MutableInteractionSource();
            composer.updateRememberedValue(rememberedValue);
        }
        MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) rememberedValue;
        Modifier indicated = c.a(ModifierCompanion.INSTANCE, mutableInteractionSource, this.d);
        Modifier composed = indicated.then(new ClickableElement(mutableInteractionSource, null, this.e, this.f, this.g, this.h));
        composer.endReplaceGroup(false);
        return composed;
    }
}
