package unnamed;

import kotlin.jvm.functions.Function3;

/** Plain type for a library branch that no job reaches (animated visibility: the animation spec); only the members its lines touch. */
public final class ScopeLambda implements Function3 {
    public ScopeLambda(int kind, TransitionSpec spec) {
    }

    @Override
    public Object invoke(Object segment, Object composer, Object changed) {
        return new AnimSpec();
    }
}
