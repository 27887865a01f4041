package unnamed;

/** Renamed helpers: n is Modifier.clip (clipping is not modelled). */
public final class w2 {

    public static y81 n(y81 modifier, Object shape) {
        return modifier;
    }
}
