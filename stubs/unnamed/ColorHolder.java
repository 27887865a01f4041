package unnamed;

/** Plain type for a library branch that no job reaches (text-field cursor drawing); only the members its lines touch. */
public class ColorHolder {
    public long value = ColorValue.UNSPECIFIED;
}
