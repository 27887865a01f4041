package unnamed;

/** Stand-in for Compose TextStyle: a size in sp and a font weight. */
public class TextAppearance {
    public final float size;
    public final int weight;

    public TextAppearance(float size, int weight) {
        this.size = size;
        this.weight = weight;
    }
}
