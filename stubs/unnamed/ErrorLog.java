package unnamed;

/** Renamed require() failure. */
public final class ErrorLog {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
