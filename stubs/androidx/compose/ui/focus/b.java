package androidx.compose.ui.focus;

// Stand-in for the renamed Compose focus owner that FocusActionTask kind 5 touches.
public final class b {
    public unnamed.FocusTarget f;
    public kotlin.jvm.functions.Function0 c_2;
}
