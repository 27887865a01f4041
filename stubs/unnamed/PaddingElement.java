package unnamed;

import android.view.View;

/** Stand-in for the padding modifier: dp on each side, added to the View padding. */
public class PaddingElement extends ModifierElement {
    final float start;
    final float top;
    final float end;
    final float bottom;

    public PaddingElement(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public void applyTo(View view) {
        view.setPadding(view.getPaddingLeft() + NodeView.dp(view, start), view.getPaddingTop() + NodeView.dp(view, top),
                view.getPaddingRight() + NodeView.dp(view, end), view.getPaddingBottom() + NodeView.dp(view, bottom));
    }
}
