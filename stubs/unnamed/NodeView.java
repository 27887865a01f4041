package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Stand-in for Compose's layout node: a LinearLayout that the measure policy makes a column, a row
 * or a box (children stacked at the top start).
 */
public class NodeView extends LinearLayout {
    public boolean stacked;

    public NodeView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /** Sets the layout from a measure policy. */
    public void setPolicy(MeasurePolicy policy) {
        stacked = policy.mode == MeasurePolicy.BOX;
        setOrientation(policy.mode == MeasurePolicy.ROW ? HORIZONTAL : VERTICAL);
        int gap = dp(this, policy.spacing);
        if (gap > 0 && !stacked) {
            GradientDrawable divider = new GradientDrawable();
            divider.setSize(gap, gap);
            divider.setColor(0);
            setDividerDrawable(divider);
            setShowDividers(SHOW_DIVIDER_MIDDLE);
        } else {
            setShowDividers(SHOW_DIVIDER_NONE);
        }
    }

    static int dp(View view, float dp) {
        return (int) (dp * view.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (!stacked) {
            super.onMeasure(widthSpec, heightSpec);
            return;
        }
        int w = 0;
        int h = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChildWithMargins(child, widthSpec, 0, heightSpec, 0);
            w = Math.max(w, child.getMeasuredWidth());
            h = Math.max(h, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(w + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize(h + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (!stacked) {
            super.onLayout(changed, l, t, r, b);
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + child.getMeasuredWidth(),
                    getPaddingTop() + child.getMeasuredHeight());
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children of a vertical node fill its width by default, unlike a Compose Column, whose
        // children wrap their own width unless a modifier says otherwise.
        return getOrientation() == VERTICAL ? new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
