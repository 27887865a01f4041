package unnamed;

/** Stand-in for the renamed kotlin.Result.Failure under MainActivity's name; ls1 carries it. */
public final class Failure extends ls1 {
    public Failure(Throwable exception) {
        super(exception);
    }
}
