package unnamed;

/** Stand-in for the renamed string-template helper that ends a StringBuilder chain. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
