package unnamed;

/** Plain type for a library branch that no job reaches (animated visibility); only the members its lines touch. */
public final class Transitions {
    public static AnimatedValue animate(StateTransition transition, Object initial, Object target, AnimSpec spec, ValueConverter converter,
            Composer composer, int changed) {
        return new AnimatedValue();
    }
}
