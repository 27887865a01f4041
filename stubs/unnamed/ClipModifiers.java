package unnamed;

/** Stand-in for Modifier.clip: clipping is not modelled. */
public final class ClipModifiers {
    public static Modifier clip(Modifier modifier, Object shape) {
        return modifier;
    }
}
