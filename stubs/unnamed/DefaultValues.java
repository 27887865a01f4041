package unnamed;

/** Plain type for a library branch that no job reaches (content defaults); only the members its lines touch. */
public final class DefaultValues {
}
