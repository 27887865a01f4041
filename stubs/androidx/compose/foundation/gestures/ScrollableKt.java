package androidx.compose.foundation.gestures;

import unnamed.Modifier;
import unnamed.MutableInteractionSource;
import unnamed.Orientation;
import unnamed.ScrollConnection;

/** Stand-in for the scrollable modifier; scrolling is the root ScrollView here. */
public abstract class ScrollableKt {
    public static Modifier scrollable(Modifier modifier, ScrollConnection connection, Orientation orientation, Object overscroll, boolean enabled,
            boolean reverse, Object flingBehavior, MutableInteractionSource source) {
        return modifier;
    }
}
