package unnamed;

/** Plain type for a library branch that no job reaches (nested scrolling); only the members its lines touch. */
public final class StateLambda implements Collector {
    public StateLambda(int kind, ScrollAreaState state) {
    }

    @Override
    public Object invoke(Object delta) {
        return delta;
    }
}
