package unnamed;

/** Compose FontWeight (see TextWeight) under a renamed name; g is semi-bold. */
public class dh0 extends TextWeight {
    public static final dh0 g = new dh0(600);

    public dh0(int weight) {
        super(weight);
    }
}
