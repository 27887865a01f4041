package unnamed;

/** Renamed helpers: k is equality, n is Modifier.clip (clipping is not modelled). */
public final class w2 {
    public static boolean k(Object a, Object b) {
        return KeyMap.areEqual(a, b);
    }

    public static y81 n(y81 modifier, Object shape) {
        return modifier;
    }
}
