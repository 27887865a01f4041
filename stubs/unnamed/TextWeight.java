package unnamed;

/** Stand-in for Compose FontWeight. */
public class TextWeight {
    public static final TextWeight semiBold = new TextWeight(600);
    public static final TextWeight bold = new TextWeight(700);
    public final int weight;

    /**
     * Unlike Compose FontWeight, no 1..1000 range check.
     */
    public TextWeight(int weight) {
        this.weight = weight;
    }
}
