package unnamed;


/** Stand-in for renamed helpers that several files call under this name; other members are added where their callers need them. */
public final class Strings {

    public static String concat(String before, int value, String after) {
        return before + value + after;
    }
}
