package unnamed;

/** Stand-in for MutableInteractionSource (interactions are not modelled). */
public class MutableInteractionSource {
}
