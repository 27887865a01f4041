/*
 * Builds, inside a composition, the vertical scrolling chain for one ScrollState. A
 * ScrollSemanticsElement is passed as the receiver to OffsetUtils.scrollable with vertical
 * orientation and the state's own interaction source, and a ScrollingLayoutElement is chained
 * after it. All three pieces share the same state.
 */
package androidx.compose.foundation;

import unnamed.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import unnamed.Modifier;
import unnamed.OffsetUtils;
import unnamed.Orientation;
import unnamed.ScrollState;

public final class VerticalScrollComposed extends Lambda implements Function3 {
    public final ScrollState scrollState;

    public VerticalScrollComposed(ScrollState scrollState) {
        super(3);
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // The group is closed before the return, and nothing is remembered inside it.
        composer.startReplaceGroup(1478351300);
        ScrollState scrollState = this.scrollState;
        Modifier then = OffsetUtils.scrollable(new ScrollSemanticsElement(scrollState), scrollState, Orientation.Vertical, true, null, scrollState.interactionSource, composer).then(new ScrollingLayoutElement(scrollState));
        composer.endReplaceGroup(false);
        return then;
    }
}
