package unnamed;

import java.util.Arrays;
import java.util.List;

/** Stand-in for renamed helpers that several files call under this name; other members are added where their callers need them. */
public class CollectionUtils {
    public static List listOf(Object... values) {
        return Arrays.asList(values);
    }
}
