/*
 * Composable factory whose three constructors pick one of three behaviours through kind. Kind 0
 * returns a clickable modifier labelled with text. Kind 1 composes a label from a text resource.
 * Kind 2 returns a scrollable modifier driven by a scroll-area state. The enabled, state and
 * callback fields are shared, and their types depend on kind. Each branch keeps objects in the
 * composer's remembered slots, so they survive recomposition and are rebuilt only when their
 * inputs change.
 */
package unnamed;

import androidx.compose.foundation.Indication;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ComposeElementFactory extends Lambda implements Function3 {
    /**
     * Set to 0, 1 or 2 by the constructor used; invoke switches on it to know how to cast state
     * and callback.
     */
    public final int kind;
    public final boolean enabled;
    public final Object state;
    public final Object callback;

    public ComposeElementFactory(String text, boolean enabled, Function0 onClick) {
        super(3);
        this.kind = 0;
        this.enabled = enabled;
        this.state = text;
        this.callback = onClick;
    }

    public ComposeElementFactory(TextResource label, boolean enabled, Function0 onClick) {
        super(3);
        this.kind = 1;
        this.state = label;
        this.enabled = enabled;
        this.callback = onClick;
    }

    /**
     * For this kind, callback holds the interaction source passed to the scrollable modifier, not
     * a click handler.
     */
    public ComposeElementFactory(ScrollAreaState settings, boolean enabled, InteractionSourceHolder interactionSource) {
        super(3);
        this.kind = 2;
        this.state = settings;
        this.enabled = enabled;
        this.callback = interactionSource;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        EmptyMarker empty = Empty.VALUE;
        switch (this.kind) {
            case 0: {
                Modifier modifier = (Modifier) arg1;
                Composer composer = (Composer) arg2;
                ((Number) arg3).intValue();
                // The outer group opened here is closed just before the clickable modifier is
                // returned.
                composer.startReplaceGroup(-756081143);
                Indication indication = (Indication) composer.consume(androidx.compose.foundation.IndicationKt.LocalIndication);
                InteractionSourceHolder mutableInteractionSource = null;
                // An indication that is a node factory needs no interaction source, so the source
                // stays null. Otherwise one source is remembered across recompositions. Each path
                // has its own group key so the composer can tell them apart.
                if (indication instanceof IndicationNodeFactory) {
                    composer.startReplaceGroup(617140216);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(617248189);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new InteractionSourceHolder();
                        composer.updateRememberedValue(remembered);
                    }
                    mutableInteractionSource = (InteractionSourceHolder) remembered;
                    composer.end(false);
                }
                String text = (String) this.state;
                Function0 onClick = (Function0) this.callback;
                // The text goes to combinedClickable as the click label, together with the enabled
                // flag and the click handler.
                Modifier clickable = androidx.compose.foundation.FoundationModifiers.combinedClickable(EmptyModifier.INSTANCE, mutableInteractionSource, indication, this.enabled, text, null, onClick);
                composer.end(false);
                return clickable;
            }
            case 1: {
                ContentScope modifier2 = (ContentScope) arg1;
                Composer composer2 = (Composer) arg2;
                int intValue = ((Number) arg3).intValue();
                int modifier3 = intValue;
                // If the scope's change bits (mask 6) are unset, they are filled from the
                // composer: 4 when the scope changed, 2 when it did not. For example, incoming 0
                // with a changed scope becomes 4.
                if ((intValue & 6) == 0) {
                    int i = composer2.changed(modifier2) ? 4 : 2;
                    modifier3 |= i;
                }
                // Recomposes unless the mask under 19 equals 18 and skipping is allowed. For
                // example, 18 with skipping on jumps to the group end.
                if ((modifier3 & 19) != 18 || !composer2.getSkipping()) {
                    String s = (String) ((TextResource) this.state).resolve(composer2, 0);
                    // A blank resolved label goes to ErrorLog.fail, and this branch returns null
                    // instead of Unit.
                    if (!StringsKt.isBlank(s)) {
                        // Shifting left by 6 and keeping mask 896 moves the scope's change bits
                        // into the slot of label's third argument, which is the scope. For
                        // example, 4 becomes 256.
                        int i3 = modifier3 << 6;
                        boolean enabled = this.enabled;
                        Function0 onClick = (Function0) this.callback;
                        LabelComposables.label(s, enabled, modifier2, onClick, composer2, i3 & 896);
                        return Unit.INSTANCE;
                    }
                    ErrorLog.fail("Label must not be blank");
                    return null;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default: {
                Modifier composed = (Modifier) arg1;
                Composer composer3 = (Composer) arg2;
                ((Number) arg3).intValue();
                ScrollAreaState settings = (ScrollAreaState) this.state;
                composer3.startReplaceGroup(805428266);
                // True only when the local layout direction is right-to-left.
                boolean isRtl = composer3.consume(CompositionLocals.LAYOUT_DIRECTION) == LayoutDirection.Rtl;
                // Reverse is false only for horizontal scrolling in a right-to-left layout;
                // vertical or left-to-right layouts give true.
                boolean reverse = (Orientation) settings.orientation.getValue() == Orientation.Vertical || !isRtl;
                // The delta lambda is rebuilt whenever settings change. rememberUpdated exposes
                // the newest one through deltaState, so the scrollable state, created only once,
                // can reach the current lambda.
                boolean changed = composer3.changed(settings);
                Object next = composer3.rememberedValue();
                if (changed || next == empty) {
                    next = new StateLambda(10, settings);
                    composer3.updateRememberedValue(next);
                }
                StateValue deltaState = StateHelpers.rememberUpdated((Collector) next, composer3);
                Object next3 = composer3.rememberedValue();
                if (next3 == empty) {
                    ScrollDeltaFn deltaFn = new ScrollDeltaFn(deltaState, 1);
                    ScrollableStateImpl scrollableImpl = new ScrollableStateImpl(deltaFn);
                    composer3.updateRememberedValue(scrollableImpl);
                    next3 = scrollableImpl;
                }
                ScrollableState scrollableState = (ScrollableState) next3;
                // The connection is rebuilt when the scrollable state or the settings change.
                boolean changed2 = composer3.changed(scrollableState) | composer3.changed(settings);
                Object connection = composer3.rememberedValue();
                if (changed2 || connection == empty) {
                    connection = new ScrollConnection(scrollableState, settings);
                    composer3.updateRememberedValue(connection);
                }
                ScrollConnection scrollConnection = (ScrollConnection) connection;
                Orientation value = (Orientation) settings.orientation.getValue();
                // Scrolling is disabled when the flag is off or the extent is exactly zero.
                boolean enabled = this.enabled && settings.extent.floatValue() != 0.0F;
                InteractionSourceHolder interactionSource = (InteractionSourceHolder) this.callback;
                Modifier scrollable = androidx.compose.foundation.gestures.ScrollableKt.scrollable(EmptyModifier.INSTANCE, scrollConnection, value, null, enabled, reverse, null, interactionSource);
                composer3.end(false);
                return scrollable;
            }
        }
    }

}
