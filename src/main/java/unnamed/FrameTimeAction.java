/*
 * Frame callback that, given a frame time, builds an animation step from the animation state's
 * current value toward its target, launches it, and stores it in the shared state reference.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;


public final class FrameTimeAction extends Lambda implements Collector {
    public final StateRef state;
    public final Object key;
    public final AnimationState density;
    public final TypeConverter layoutRule;
    public final Interpolator textStyle;
    public final float progress;
    public final Collector onChange;

    public FrameTimeAction(StateRef state, Object key, AnimationState density, TypeConverter layoutRule, Interpolator textStyle, float progress, Collector onChange) {
        super(1);
        this.state = state;
        this.key = key;
        this.density = density;
        this.layoutRule = layoutRule;
        this.textStyle = textStyle;
        this.progress = progress;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object p1) {
        // The frame time arrives as a Number and is passed to AnimationStep twice as well as to
        // the runner.
        long frameTime = ((Number) p1).longValue();
        AnimationState density = this.density;
        AnimationValue value = density.getAnimationValue();
        Object target = density.getTarget();
        Interpolator textStyle = this.textStyle;
        StepCallback onStep = new StepCallback(0, textStyle);
        Object key = this.key;
        TypeConverter layoutRule = this.layoutRule;
        AnimationStep step = new AnimationStep(key, value, layoutRule, frameTime, target, frameTime, onStep);
        // The step is launched before being stored, so state.value holds it only after launch
        // returns. Progress, the state, the interpolator and onChange are handed to the runner.
        AnimationRunner.launch(step, frameTime, progress, this.density, this.textStyle, this.onChange);
        this.state.value = step;
        return Unit.INSTANCE;
    }

}
