package unnamed;

/** Compose TextStyle (see TextAppearance) under a renamed name. */
public class u92 extends TextAppearance {
    public u92(float size, int weight) {
        super(size, weight);
    }
}
