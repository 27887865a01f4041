package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.window.SplashScreenView;

import com.torvavia.meet.MainActivity;

public final class f32 implements ViewGroup.OnHierarchyChangeListener {
    public final MainActivity d;
    public f32(final g32 impl, final MainActivity activity) {
        this.d = activity;
    }

    @Override
    public final void onChildViewAdded(final View parent, final View child) {
        if (child instanceof SplashScreenView) {
            g32.A((SplashScreenView) child);
            ((ViewGroup) this.d.getWindow().getDecorView()).setOnHierarchyChangeListener(null);
        }
    }

    @Override
    public final void onChildViewRemoved(final View parent, final View child) {
    }
}
