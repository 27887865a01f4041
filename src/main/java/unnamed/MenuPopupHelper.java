/*
 * Builds and shows a popup for a menu anchored to a view. getPopup creates the popup on first use,
 * picking a cascading or a simple one by screen size, and caches it in mPopup. onDismiss clears
 * the cache, so the next show builds a fresh popup. showPopup can place the popup at given offsets
 * and centers its epicenter on that point.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.torvavia.meet.R;

public class MenuPopupHelper {
    public View mAnchorView;
    public final Context mContext;
    public int mDropDownGravity = 8388611;
    public boolean mForceShowIcon;
    /**
     * A single dismiss listener, handed to each popup this helper creates.
     */
    public final PopupDismissHandler mInternalOnDismissListener = new PopupDismissHandler(this);
    public final MenuModel mMenu;
    public PopupWindow.OnDismissListener mOnDismissListener;
    public final boolean mOverflowOnly;
    public PopupMenuBase mPopup;
    public PresenterCallback mPopupCallback;
    public final int mPopupStyleAttr;

    public MenuPopupHelper(Context context, MenuModel menu, View anchorView, boolean overflowOnly, int popupStyleAttr, int popupStyleRes) {
        mContext = context;
        mMenu = menu;
        mAnchorView = anchorView;
        mOverflowOnly = overflowOnly;
        mPopupStyleAttr = popupStyleAttr;
    }

    /**
     * x and y are applied only when useOffsets is set; otherwise the popup keeps its default
     * placement.
     */
    public final void showPopup(int x, int y, boolean useOffsets, boolean showTitle) {
        PopupMenuBase popup = getPopup();
        popup.setShowTitle(showTitle);
        if (useOffsets) {
            // When the resolved horizontal gravity is right, x is moved left by the anchor's
            // width.
            if ((Gravity.getAbsoluteGravity(mDropDownGravity, mAnchorView.getLayoutDirection()) & 7) == 5) {
                x -= mAnchorView.getWidth();
            }
            popup.setHorizontalOffset(x);
            popup.setVerticalOffset(y);
            // The epicenter is a square of 48 dp centered on the point. At density 2.0, halfSize
            // is 48, so x=100 and y=200 give Rect(52, 152, 148, 248).
            int halfSize = (int)(mContext.getResources().getDisplayMetrics().density * 48.0F / 2.0F);
            popup.epicenterBounds = new Rect(x - halfSize, y - halfSize, x + halfSize, y + halfSize);
        }
        popup.show();
    }

    /**
     * Configures the popup only when it is first created. Later changes to the fields do not reach
     * an existing popup until onDismiss clears it.
     */
    public final PopupMenuBase getPopup() {
        PopupMenuBase popup = mPopup;
        if (popup == null) {
            Display display = ((WindowManager)mContext.getSystemService("window")).getDefaultDisplay();
            Point size = new Point();
            display.getRealSize(size);
            // cascading menus only on screens wide enough for them
            if (Math.min(size.x, size.y) >= mContext.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width)) {
                popup = new CascadingPopup(mContext, mAnchorView, mPopupStyleAttr, mOverflowOnly);
            } else {
                popup = new SimplePopup(mContext, mMenu, mAnchorView, mPopupStyleAttr, mOverflowOnly);
            }
            popup.addMenu(mMenu);
            popup.setOnDismissListener(mInternalOnDismissListener);
            popup.setAnchorView(mAnchorView);
            popup.setCallback(mPopupCallback);
            popup.setForceShowIcon(mForceShowIcon);
            popup.setGravity(mDropDownGravity);
            mPopup = popup;
        }
        return popup;
    }

    public final boolean isShowing() {
        ShowableMenu popup = mPopup;
        // False when no popup has been created yet.
        return popup != null && popup.isShowing();
    }

    public void onDismiss() {
        // Cleared before the outside listener runs, so any show started from that listener builds
        // a new popup.
        mPopup = null;
        PopupWindow.OnDismissListener listener = mOnDismissListener;
        if (listener != null) {
            listener.onDismiss();
        }
    }
}
