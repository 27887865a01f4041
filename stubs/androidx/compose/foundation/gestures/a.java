package androidx.compose.foundation.gestures;

import unnamed.Modifier;
import unnamed.MutableInteractionSource;
import unnamed.Orientation;
import unnamed.ScrollConnection;

/** Renamed scrollable modifier; scrolling is the root ScrollView here. */
public abstract class a {
    public static Modifier b(Modifier modifier, ScrollConnection connection, Orientation orientation, Object overscroll, boolean enabled,
            boolean reverse, Object flingBehavior, MutableInteractionSource source) {
        return modifier;
    }
}
