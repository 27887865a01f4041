package unnamed;

/** Renamed Material Text (see TextElements). */
public final class TextUtils extends TextElements {
}
