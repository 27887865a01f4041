package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for Compose's ComposeView: a View that composes its content into Android Views (a
 * scrolling column at its root) and recomposes the whole tree, once, on the main looper after any
 * state object or collected state flow changes.
 */
public class ComposeView extends FrameLayout {
    private static final Set<ComposeView> LIVE = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    public final Composer composer;
    private Object content;
    private boolean pending;

    public ComposeView(Context context) {
        super(context);
        NodeView root = new NodeView(context);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(root);
        addView(scroll);
        composer = new nx(context, root);
    }

    /** The parent composition is not modelled: every ComposeView has its own. */
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(Object content) {
        this.content = content;
        LIVE.add(this);
        recompose();
    }

    void recompose() {
        pending = false;
        if (content != null) {
            composer.compose(content);
        }
    }

    /** Schedules one recomposition of every ComposeView on the main looper. */
    public static void invalidateAll() {
        ArrayList<ComposeView> views;
        synchronized (LIVE) {
            views = new ArrayList<>(LIVE);
        }
        for (ComposeView view : views) {
            view.schedule();
        }
    }

    private synchronized void schedule() {
        if (!pending) {
            pending = true;
            post(this::recompose);
        }
    }
}
