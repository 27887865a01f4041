package unnamed;

/** Stand-in for verticalScroll and rememberScrollState: the root ScrollView scrolls instead. */
public final class ScrollModifiers {
    public static Modifier scroll(Modifier modifier, ScrollState state) {
        return modifier;
    }

    public static ScrollState rememberState(Composer composer) {
        return (ScrollState) composer.remember(ScrollState::new);
    }
}
