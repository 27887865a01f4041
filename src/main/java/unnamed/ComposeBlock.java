/*
 * Composable lambda body with two variants chosen by mode. Mode 0 draws a full-width column with a
 * two-colour gradient background, showing the joined member names and a button. Any other mode
 * draws two text buttons in a row, confirm then dismiss. The three constructor values mean
 * different things per mode: for mode 0 they are the participant group, the click collector and
 * the meeting entry; otherwise they are the confirm callback, the dismiss callback and the UI
 * state. Each variant returns Unit and skips its work when the composer reports nothing changed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

public final class ComposeBlock implements Function3 {
    /**
     * Selects the branch in invoke: 0 for the member column, anything else for the button row.
     */
    public final int mode;
    public final Object content;
    public final Function1 body;
    public final Object state;

    public ComposeBlock(Object content, Function1 body, Object state, int mode) {
        this.mode = mode;
        this.content = content;
        this.body = body;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        Unit result = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                ParticipantGroup group = (ParticipantGroup) this.content;
                Collector onAction = (Collector) this.body;
                MeetingEntry entry = (MeetingEntry) this.state;
                ColumnReceiver scope = (ColumnReceiver) arg1;
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;
                // getClass here only fails fast if the scope is null.
                scope.getClass();
                // Masked with 17, the flags equal 16 only when no parameter changed. In that case,
                // if the composer allows skipping, the group is reused instead of recomposed. For
                // example, flags 16 give 16 and skip, while flags 17 give 17 and recompose.
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FillElement fillModifier = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
                    ColorValue[] colors = new ColorValue[2];
                    long dark = Palette.DARK;
                    colors[0] = new ColorValue(dark);
                    long light = Palette.LIGHT;
                    colors[1] = new ColorValue(light);
                    List colorList = CollectionsKt.listOf(colors);
                    // The background is applied before the 16 padding, so the gradient covers the
                    // padded area and the children sit inset inside it.
                    Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.FoundationModifiers.background(fillModifier,
                            new GradientBrush(colorList, 0L, 9187343241974906880L)), 16.0F);
                    // Children are spaced 10 apart and aligned to the start edge.
                    MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(new SpacedArrangement(10.0F), AlignmentDefaults.start, composer, 6);
                    int keyHash = composer.compoundKeyHash;
                    LocalMap locals = composer.currentLocalMap();
                    Modifier materialized = ActiveCheck.materializeModifier(composer, modifier);
                    UiNode.COMPANION.getClass();
                    NodeConstructor constructor = UiNodeSetters.constructor;
                    // Opens a reusable layout node. On first insertion a new node is created;
                    // otherwise the existing one is reused. Its measure policy, locals, key hash
                    // and modifier are then set, and the node is closed by the end call below.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(composer, UiNodeSetters.setLocalMap, locals);
                    ComposeBlockFn setKeyHash = UiNodeSetters.setCompositeKeyHash;
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, so unchanged nodes get no extra update.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        CommonHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized);
                    List members = group.members;
                    // The name formatter is created once and kept in the composer's slot;
                    // Empty.VALUE means the slot holds nothing yet.
                    Object formatter = composer.rememberedValue();
                    EmptyMarker empty = Empty.VALUE;
                    if (formatter == empty) {
                        formatter = new TransformLambda(1);
                        composer.updateRememberedValue(formatter);
                    }
                    String names = CollectionExt.joinToString(members, ", ", null, null, (Collector) formatter, 30);
                    // When the joined names are blank, for example with no members, a waiting
                    // message is shown instead.
                    TextElements.text(StringsKt.isBlank(names) ? "Waiting for others\u2026" : names, null, ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL)).contentColor, 0L, null, 0L, null,
                            0L, 2, false, 2, 0, ((Typography) composer.consume(TypographyLocals.LOCAL)).labelStyle, composer, 0, 3120, 55290);
                    // The single | calls changed for both values so the composer records each one.
                    // The click lambda is rebuilt only when either value changed or nothing is
                    // remembered yet.
                    boolean changed = composer.changed(onAction) | composer.changed(entry);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new CallbackLambda(2, onAction, entry);
                        composer.updateRememberedValue(onClick);
                    }
                    ButtonElements.button((Function0) onClick, fillModifier, false, null, null, null, null, null, ViewModelScope.buttonContent, composer, 805306416, 508);
                    // Closes the node opened by startReusableNode.
                    composer.end(true);
                }
                return result;
            }
            // Every mode other than 0 lands here.
            default: {
                Function0 onConfirm = (Function0) this.content;
                Function0 onDismiss = (Function0) this.body;
                UiState uiState = (UiState) this.state;
                RowReceiver scope = (RowReceiver) arg1;
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;
                scope.getClass();
                // Same skip rule as the other branch: flags masked with 17 equal to 16 means
                // nothing changed.
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextButtons.textButton(onConfirm, null, false, null, ViewModelScope.textButtonContent, composer, 196608);
                    // The dismiss button's label is a composable lambda built around uiState, so
                    // the label can reflect that state.
                    TextButtons.textButton(onDismiss, null, false, null, ButtonElements.composableLambda(1923056818, new StateContentLambda(uiState, 2), composer), composer, 196608);
                }
                return result;
            }
        }
    }

}
