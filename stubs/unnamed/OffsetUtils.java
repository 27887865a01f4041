package unnamed;

/** Renamed helpers: pack is the Offset packing of two floats; scrollable the scroll modifier (the root ScrollView scrolls here). */
public final class OffsetUtils {
    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static Modifier scrollable(Modifier modifier, ScrollState state, Orientation orientation, boolean enabled, Object flingBehavior,
            MutableInteractionSource source, Composer composer) {
        return modifier;
    }
}
