package unnamed;

/** Compose Modifier (see Modifier) as the screen code types it. */
public interface UiModifier extends Modifier {
}
