package unnamed;

/** Stand-in for Arrangement.spacedBy: space between children in dp. */
public class Spacing {
    public final float space;

    public Spacing(float space) {
        this.space = space;
    }
}
