package unnamed;

/** Stand-in for ScrollState: scrolling is the root ScrollView here. */
public class ScrollState {
    public final MutableInteractionSource interactionSource = new MutableInteractionSource();
}
