package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ScrollView;

/**
 * Stand-in for Compose's ComposeView: a View that composes its content into Android Views (a
 * scrolling column at its root) and recomposes its whole tree, once, on the main looper after a
 * state object that it read, or a state flow that it collects, changes.
 */
public class ComposeView extends FrameLayout {
    private static final ThreadLocal<ComposeView> COMPOSING = new ThreadLocal<>();
    public final Composer composer;
    private Object content;
    private boolean pending;

    public ComposeView(Context context) {
        super(context);
        NodeView root = new NodeView(context);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(root);
        addView(scroll);
        composer = new ComposerHandle(context, root);
    }

    /** The parent composition is not modelled: every ComposeView has its own. */
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(Object content) {
        this.content = content;
        recompose();
    }

    void recompose() {
        pending = false;
        if (content != null) {
            ComposeView outer = COMPOSING.get();
            COMPOSING.set(this);
            try {
                composer.compose(content);
            } finally {
                COMPOSING.set(outer);
            }
        }
    }

    /** The view composing on this thread, or null. */
    static ComposeView composing() {
        return COMPOSING.get();
    }

    /** Schedules one recomposition of this view's whole tree on the main looper. */
    public synchronized void schedule() {
        if (!pending) {
            pending = true;
            post(this::recompose);
        }
    }
}
