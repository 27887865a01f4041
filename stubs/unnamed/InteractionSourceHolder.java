package unnamed;

/** MutableInteractionSource under another name. */
public class InteractionSourceHolder extends MutableInteractionSource {
}
