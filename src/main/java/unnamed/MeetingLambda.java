/*
 * Composable function object whose behaviour is fixed by the constructor used. The four-argument
 * constructor selects variant 0. That variant animates a float between 0 and 1, depending on
 * whether the transition's current and target states equal the captured target, applies it through
 * a graphics layer, and draws the content inside a box. The five-argument constructor selects the
 * default variant, which calls the refresh layout again with its captured callback, modifier and
 * content functions.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MeetingLambda extends Lambda implements Function2 {
    public final int $switch;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function2 content;

    /**
     * Fixes $switch to 1, so invoke always takes the default branch; the captures fill first,
     * second, third and content in argument order.
     */
    public MeetingLambda(Function0 refresh, Modifier modifier, Function3 contentFunction, Function2 content, int flags) {
        super(2);
        this.$switch = 1;
        this.first = refresh;
        this.second = modifier;
        this.third = contentFunction;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.$switch) {
            case 0:
                {
                    // Animates towards 1 while the transition is at or heading to the target state, else towards 0.
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) flagsArg).intValue();
                    Integer zero = 0;
                    // Skips when the flags masked with 3 equal 2 and the composer is skipping.
                    // Example: flags 2 may skip, while flags 3 always compose.
                    if ((intValue & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        StateTransition transition = (StateTransition) this.first;
                        ScopeLambda specLambda = new ScopeLambda(0, (TransitionSpec) this.second);
                        ValueConverter converter = Converters.floatConverter;
                        Object currentState = transition.getCurrentState();
                        composer.startReplaceableGroup(-438678252);
                        // Example: with captured target B, a current state A heading to B gives
                        // initial 0 and target 1, so the value rises. A current state B heading to
                        // A gives 1 then 0.
                        float initialValue = Intrinsics.areEqual(currentState, this.third) ? 1.0F : 0.0F;
                        composer.endReplaceableGroup(false);
                        Float boxedInitial = initialValue;
                        Object targetState = transition.targetState.getValue();
                        composer.startReplaceableGroup(-438678252);
                        float targetValue = Intrinsics.areEqual(targetState, this.third) ? 1.0F : 0.0F;
                        composer.endReplaceableGroup(false);
                        // The animation spec comes from ScopeLambda variant 0 applied to the
                        // transition's current segment, and values pass through the float
                        // converter.
                        AnimatedValue animatedValue = Transitions.animate(transition, boxedInitial, targetValue,
                                (AnimSpec) specLambda.invoke(transition.getSegment(), composer, zero), converter, composer, 0);
                        // The layer block is rebuilt only on first composition or when the
                        // animated value object changes.
                        boolean changed = composer.changed(animatedValue);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == ComposerValues.EMPTY) {
                            rememberedValue = new CallbackLambda(9, animatedValue);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function1 layerBlock = (Function1) rememberedValue;
                        // The animated value reaches drawing only through this graphics layer
                        // block on the companion modifier.
                        Modifier layerModifier = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(ModifierCompanion.INSTANCE, layerBlock);
                        ComposableLambda contentLambda = (ComposableLambda) this.content;
                        // Box policy aligned top-start that holds the content.
                        MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
                        int keyHash = composer.compoundKeyHash;
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, layerModifier);
                        NodeFactory factory = ComposeNodes.factory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, ComposeNodes.setMeasurePolicy, measurePolicy);
                        Updater.set(composer, ComposeNodes.setLocalMap, localMap);
                        Function2 setKeyHash = ComposeNodes.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            KeyHashes.update(keyHash, composer, keyHash, setKeyHash);
                        }
                        Updater.set(composer, ComposeNodes.setModifier, materialized);
                        // The content receives the captured target, not the transition's current
                        // state, and the box node closes right after it.
                        contentLambda.invoke(this.third, composer, zero);
                        composer.endReplaceableGroup(true);
                    }
                    return unit;
                }
            default:
                {
                    // Restarts the composable with the captured arguments.
                    Composer composer = (Composer) composerArg;
                    ((Number) flagsArg).intValue();
                    // Arguments follow the five-argument constructor's order: callback, modifier,
                    // content function, content. updateChangedFlags(1) supplies the flags for the
                    // repeated call.
                    FocusUtils.refreshLayout((Function0) this.first, (Modifier) this.second, (Function3) this.third,
                            this.content, composer, KeyUtils.updateChangedFlags(1));
                    return unit;
                }
        }
    }

    /**
     * Fixes $switch to 0. The content must be a ComposableLambda, since variant 0 casts it before
     * invoking it.
     */
    public MeetingLambda(StateTransition transition, TransitionSpec spec, Object target, ComposableLambda content) {
        super(2);
        this.$switch = 0;
        this.first = transition;
        this.second = spec;
        this.third = target;
        this.content = content;
    }
}
