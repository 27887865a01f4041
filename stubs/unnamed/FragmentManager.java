package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the renamed AndroidX FragmentManager, as far as the activity drives it: the
 * state it moves its fragments to, the saved/stopped/destroyed flags, the layout factory for
 * FragmentContainerView tags and its dump. The app adds no fragments, so its store stays empty.
 */
public final class FragmentManager {
    // Fragment states, as in AndroidX: -1 initializing up to 7 resumed.
    public static final int INITIALIZING = -1;
    public final FragmentStore fragmentStore = new FragmentStore();
    public final LayoutFactory factory = new LayoutFactory();
    public final NonConfig lifecycleCallbacks = new NonConfig();
    public FragmentHostCallbacks host;
    public Fragment parent;
    public int curState = INITIALIZING;
    public boolean stateSaved;
    public boolean stopped;
    public boolean destroyed;

    public final void attachController(FragmentHostCallbacks host, Fragment parent) {
        this.host = host;
        this.parent = parent;
    }

    public final void noteStateNotSaved() {
        stateSaved = false;
        stopped = false;
        lifecycleCallbacks.enabled = false;
    }

    public final void dispatchStateChange(int nextState) {
        curState = nextState;
        execPendingActions(true);
    }

    /** Runs pending transactions; none is ever queued, since the app commits none. */
    public final boolean execPendingActions(boolean allowStateLoss) {
        return false;
    }

    public final void dispatchDestroy() {
        destroyed = true;
        execPendingActions(true);
        dispatchStateChange(INITIALIZING);
        host = null;
        parent = null;
    }

    /** No fragment of the app has an options menu, so items are never consumed here. */
    public final boolean dispatchOptionsItemSelected() {
        return false;
    }

    public final void dumpChildren(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        List<Fragment> added = fragmentStore.getFragments();
        if (!added.isEmpty()) {
            writer.print(prefix);
            writer.println("Added Fragments:");
            for (int i = 0; i < added.size(); i++) {
                writer.print(prefix);
                writer.print("  #");
                writer.print(i);
                writer.print(": ");
                writer.println(added.get(i));
            }
        }
        writer.print(prefix);
        writer.println("FragmentManager misc state:");
        writer.print(prefix);
        writer.print("  mHost=");
        writer.println(host);
        if (parent != null) {
            writer.print(prefix);
            writer.print("  mParent=");
            writer.println(parent);
        }
        writer.print(prefix);
        writer.print("  mCurState=");
        writer.print(curState);
        writer.print(" mStateSaved=");
        writer.print(stateSaved);
        writer.print(" mStopped=");
        writer.print(stopped);
        writer.print(" mDestroyed=");
        writer.println(destroyed);
    }

    /** The fragments added to this manager. */
    public static final class FragmentStore {
        public final ArrayList<Fragment> added = new ArrayList<>();

        public final List<Fragment> getFragments() {
            return new ArrayList<>(added);
        }
    }

    /** The non-configuration state; enabled is its "state saved" flag. */
    public static final class NonConfig {
        public boolean enabled;
    }

    /** Inflates FragmentContainerView tags; any other tag is left to the default inflation. */
    public final class LayoutFactory {
        public final View onCreateView(View parentView, String name, Context context, AttributeSet attrs) {
            if (FragmentContainerView.class.getName().equals(name)) {
                return new FragmentContainerView(context, attrs);
            }
            return null;
        }
    }
}
