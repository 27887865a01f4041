package unnamed;

/** Stand-in for the renamed Unit value that the merged lambdas return. */
public final class je2 {
    public static final je2 a = new je2();

    private je2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
