package unnamed;

/** Compose Color (see ColorValue) under a renamed name. */
public class uu extends ColorValue {
    public uu(long value) {
        super(value);
    }
}
