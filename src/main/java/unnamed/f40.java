/*
 * Holds a replaceable u30 and Compose's default scroll motion duration scale.
 */
package unnamed;

public final class f40 {
    public u30 a_3;
    public final k60 b;
    public f40(final u30 decay) {
        this.a_3 = decay;
        this.b = androidx.compose.foundation.gestures.ScrollableKt.DefaultScrollMotionDurationScale;
    }
}
