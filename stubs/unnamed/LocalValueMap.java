package unnamed;

/** The composition-local map (see LocalMap) as the screen code types it. */
public interface LocalValueMap {
}
