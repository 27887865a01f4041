package unnamed;

/** Arrangement.spacedBy (see Spacing) under a renamed name. */
public class SpacedArrangement extends Spacing {
    public SpacedArrangement(float space) {
        super(space);
    }
}
