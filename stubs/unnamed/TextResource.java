package unnamed;

/** Plain type for a library branch that no job reaches (resource labels); only the members its lines touch. */
public class TextResource {
    public String text;

    public Object resolve(Composer composer, int changed) {
        return text;
    }
}
