package unnamed;

/** Stand-in for Modifier.testTag. */
public final class TestTags {
    public static Modifier tag(Modifier modifier, String tag, Composer composer) {
        return modifier.then(new TagElement(tag));
    }
}
