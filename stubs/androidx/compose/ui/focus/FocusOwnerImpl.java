package androidx.compose.ui.focus;

// Stand-in for the Compose focus owner that FocusActionTask kind 5 touches.
public final class FocusOwnerImpl {
    public unnamed.FocusTarget rootFocusNode;
    public kotlin.jvm.functions.Function0 onClearFocusForOwner;
}
