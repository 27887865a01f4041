package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for AndroidX's FragmentContainerView: the layout that holds fragments' views. */
public final class FragmentContainerView extends FrameLayout {
    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
