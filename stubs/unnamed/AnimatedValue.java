package unnamed;

/** Plain type for a library branch that no job reaches (animated visibility: the value jumps to its target); only the members its lines touch. */
public class AnimatedValue {
    public final Object value;

    AnimatedValue(Object value) {
        this.value = value;
    }
}
