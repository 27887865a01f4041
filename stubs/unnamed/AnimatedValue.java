package unnamed;

/** Plain type for a library branch that no job reaches (animated visibility); only the members its lines touch. */
public class AnimatedValue {
}
