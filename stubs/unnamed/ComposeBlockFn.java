package unnamed;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the layout node's setters (a Function2 of node and value): kinds 0-3 set the measure policy, the modifier, the locals and the key hash. Kinds 4-7 are the ComposeSingletons blocks, which no file composes and whose bodies the files do not hold: they compose nothing. */
public final class ComposeBlockFn implements Function2 {
    public static final ComposeBlockFn SET_MEASURE_POLICY = new ComposeBlockFn(0);
    public static final ComposeBlockFn SET_MODIFIER = new ComposeBlockFn(1);
    public static final ComposeBlockFn SET_LOCALS = new ComposeBlockFn(2);
    public static final ComposeBlockFn SET_KEY_HASH = new ComposeBlockFn(3);
    public static final ComposeBlockFn LEADING = new ComposeBlockFn(4);
    public static final ComposeBlockFn PRIMARY = new ComposeBlockFn(5);
    public static final ComposeBlockFn SECONDARY = new ComposeBlockFn(6);
    public static final ComposeBlockFn TERTIARY = new ComposeBlockFn(7);
    public final int kind;

    ComposeBlockFn(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        if (kind == 0) {
            ((NodeView) node).setPolicy((MeasurePolicy) value);
        } else if (kind == 1) {
            Modifiers.apply((View) node, value);
        }
        return Unit.INSTANCE;
    }
}
