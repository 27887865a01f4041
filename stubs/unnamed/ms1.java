package unnamed;

/** Stand-in for the renamed Result helpers. */
public final class ms1 {
    private ms1() {
    }

    /** exceptionOrNull: the failure's exception, or null for a value. */
    public static Throwable a(Object outcome) {
        return outcome instanceof ls1 ? ((ls1) outcome).a : null;
    }
}
