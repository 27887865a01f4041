package unnamed;

/** Arrangement.spacedBy (see Spacing) under a renamed name. */
public class hj extends Spacing {
    public hj(float space) {
        super(space);
    }
}
