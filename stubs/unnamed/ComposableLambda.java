package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Stand-in for ComposableLambda: a composable block (Function2 of composer and flags, or Function3
 * with a leading argument, which a Function2 block ignores) that runs in its own group.
 */
public class ComposableLambda implements Function2, Function3 {
    public final int key;
    public final Object block;

    public ComposableLambda(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        return invoke(null, composer, flags);
    }

    @Override
    public Object invoke(Object arg, Object composer, Object flags) {
        Composer c = (Composer) composer;
        c.startGroup(key);
        if (block instanceof Function3) {
            ((Function3) block).invoke(arg, c, flags);
        } else {
            ((Function2) block).invoke(c, flags);
        }
        c.end(false);
        return Unit.INSTANCE;
    }

    /** rememberComposableLambda: blocks are not remembered, as nothing is skipped. */
    public static ComposableLambda of(int key, Object block) {
        return new ComposableLambda(key, block, true);
    }
}
