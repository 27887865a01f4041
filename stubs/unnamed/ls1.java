package unnamed;

/** Stand-in for the renamed Result.Failure: a failed outcome holding its exception. */
public class ls1 {
    public final Throwable a;

    public ls1(Throwable exception) {
        this.a = exception;
    }
}
