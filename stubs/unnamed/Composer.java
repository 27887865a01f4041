package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

/**
 * Stand-in for the Compose runtime's composer (also decompiled as UiComposer, ComposerHandle, Composer):
 * a tree of groups, each with its key, remembered slots, child groups and, for a node group, the
 * Android View it emits. Every pass walks the tree from the root; skipping is never offered.
 */
public class Composer {
    /** One group of the tree. */
    static final class Group {
        final int key;
        final boolean node;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        View view;

        Group(int key, boolean node) {
            this.key = key;
            this.node = node;
        }
    }

    /** The cursor inside one open group. */
    private static final class Frame {
        final Group group;
        final boolean inserting;
        final int hash;
        final Frame parent;
        LocalMap locals;
        int child;
        int slot;

        Frame(Group group, boolean inserting, int hash, Frame parent, LocalMap locals) {
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
            this.parent = parent;
            this.locals = locals;
        }
    }

    /** The key of node groups, as Compose uses for them. */
    public static final int NODE_KEY = 125;
    private static final int PROVIDER_KEY = 201;

    /** True inside a group created in this pass. */
    public boolean inserting;
    public int compoundKeyHash;
    public final Context context;
    final Group root = new Group(0, true);
    private Frame frame;
    /** Index of the slot that the last rememberedValue read, or -1 when it read past the end. */
    private int lastSlot = -1;

    public Composer(Context context, View rootView) {
        this.context = context;
        root.view = rootView;
    }

    /** One pass over the whole tree with content at its root. */
    void compose(Object content) {
        frame = new Frame(root, false, 0, null, new LocalMap(new HashMap<>()));
        cursorMoved();
        try {
            call(content, null);
            end(true);
        } finally {
            frame = null;
        }
    }

    /** Runs content: a Function3 gets scope first, a Function2 only the composer and flags. */
    public void call(Object content, Object scope) {
        if (content instanceof Function3) {
            ((Function3) content).invoke(scope, this, 0);
        } else if (content instanceof Function2) {
            ((Function2) content).invoke(this, 0);
        }
    }

    // ---- groups ----

    private void start(int key, boolean node) {
        Frame f = frame;
        List<Group> kids = f.group.children;
        // The child at the cursor, or a later sibling with the same key, is reused; else a new one.
        int i = f.child;
        while (i < kids.size() && (kids.get(i).key != key || kids.get(i).node != node)) {
            i++;
        }
        Group g;
        boolean insert = f.inserting;
        if (i < kids.size()) {
            g = kids.remove(i);
        } else {
            g = new Group(key, node);
            insert = true;
        }
        kids.add(f.child++, g);
        frame = new Frame(g, insert, 31 * f.hash + key, f, f.locals);
        cursorMoved();
    }

    public void startReplaceableGroup(int key) {
        start(key, false);
    }

    public void startReplaceGroup(int key) {
        start(key, false);
    }

    public void startGroup(int key) {
        start(key, false);
    }

    public void startReusableNode() {
        start(NODE_KEY, true);
    }

    public void startNode() {
        start(NODE_KEY, true);
    }

    /** Closes the open group: unused children are dropped and a node's child Views follow the tree. */
    public void end(boolean isNode) {
        Frame f = frame;
        Group g = f.group;
        while (g.children.size() > f.child) {
            forget(g.children.remove(g.children.size() - 1));
        }
        if (g.node && g.view instanceof ViewGroup) {
            ArrayList<View> views = new ArrayList<>();
            collectViews(g, views);
            syncChildren((ViewGroup) g.view, views);
        }
        frame = f.parent;
        if (frame != null) {
            cursorMoved();
        }
    }

    public void endReplaceableGroup(boolean isNode) {
        end(isNode);
    }

    public void endReplaceGroup(boolean isNode) {
        end(isNode);
    }

    public void endGroup(boolean isNode) {
        end(isNode);
    }

    public boolean isSkipping() {
        return false;
    }

    public boolean getSkipping() {
        return false;
    }

    /** Never reached while skipping is off; keeps everything of the open group. */
    public void skipToGroupEnd() {
        frame.child = frame.group.children.size();
        frame.slot = frame.group.slots.size();
    }

    private void cursorMoved() {
        inserting = frame.inserting;
        compoundKeyHash = frame.hash;
        lastSlot = -1;
    }

    // ---- remembered slots ----

    public Object rememberedValue() {
        Frame f = frame;
        if (!f.inserting && f.slot < f.group.slots.size()) {
            lastSlot = f.slot++;
            return f.group.slots.get(lastSlot);
        }
        lastSlot = -1;
        return EmptyMarker.VALUE;
    }

    /** Writes the slot that rememberedValue just read, or appends one. */
    public void updateRememberedValue(Object value) {
        Frame f = frame;
        if (lastSlot >= 0) {
            Object old = f.group.slots.set(lastSlot, value);
            if (old != value) {
                forgetValue(old);
            }
        } else {
            f.group.slots.add(f.slot++, value);
        }
        lastSlot = -1;
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == EmptyMarker.VALUE || !Intrinsics.areEqual(old, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    /** remember { factory() } with no keys. */
    public Object remember(Function0 factory) {
        Object value = rememberedValue();
        if (value == EmptyMarker.VALUE) {
            value = factory.invoke();
            updateRememberedValue(value);
        }
        return value;
    }

    private static void forget(Group g) {
        for (Object slot : g.slots) {
            forgetValue(slot);
        }
        for (Group child : g.children) {
            forget(child);
        }
    }

    private static void forgetValue(Object value) {
        if (value instanceof Job) {
            ((Job) value).cancel(null);
        }
    }

    // ---- effects ----

    /** LaunchedEffect(key): the suspend block runs on the main thread and again when key changes. */
    public void launchedEffect(Object key, Function2 block) {
        boolean keyChanged = changed(key);
        Object job = rememberedValue();
        if (keyChanged || job == EmptyMarker.VALUE) {
            updateRememberedValue(Effects.launch(block));
        }
    }

    /** collectAsState: recomposes this composition whenever flow changes; returns its current value. */
    public Object collectState(kotlinx.coroutines.flow.StateFlow flow) {
        boolean flowChanged = changedInstance(flow);
        Object job = rememberedValue();
        if (flowChanged || job == EmptyMarker.VALUE) {
            updateRememberedValue(Effects.watch(flow, ComposeView.composing()));
        }
        return flow.getValue();
    }

    // ---- composition locals ----

    public Object consume(Object key) {
        return frame.locals.get((LocalKey) key);
    }

    public LocalMap currentLocalMap() {
        return frame.locals;
    }

    /** CompositionLocalProvider(key provides value) { content }. */
    public void provide(LocalKey key, Object value, Object content, Object scope) {
        HashMap<LocalKey, Object> values = new HashMap<>(frame.locals.values);
        values.put(key, value);
        startGroup(PROVIDER_KEY);
        frame.locals = new LocalMap(values);
        call(content, scope);
        end(false);
    }

    // ---- nodes ----

    public void createNode(Object factory) {
        frame.group.view = ((NodeFactory) factory).create(context);
    }

    public void useNode() {
    }

    /** Applies a node setter (policy, modifier, locals, key hash) to the open node's View. */
    public void apply(Object setter, Object value) {
        ((Function2) setter).invoke(frame.group.view, value);
    }

    /** The nearest enclosing node View that is clickable, or null. */
    View clickableAncestor() {
        for (Frame f = frame.parent; f != null; f = f.parent) {
            if (f.group.node && f.group.view != null && f.group.view.isClickable()) {
                return f.group.view;
            }
        }
        return null;
    }

    /**
     * Opens a leaf or container node of the library composables: create makes its View once, and
     * the caller sets it up, composes children if any, then calls end(true).
     */
    public View startView(int key, Function0 create) {
        startGroup(key);
        startNode();
        if (frame.group.view == null) {
            frame.group.view = (View) create.invoke();
        }
        return frame.group.view;
    }

    /** Closes what startView opened. */
    public void endView() {
        end(true);
        end(false);
    }

    private static void collectViews(Group g, List<View> out) {
        for (Group child : g.children) {
            if (child.node) {
                if (child.view != null) {
                    out.add(child.view);
                }
            } else {
                collectViews(child, out);
            }
        }
    }

    private static void syncChildren(ViewGroup parent, List<View> views) {
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            if (parent.getChildAt(i) == v) {
                continue;
            }
            if (v.getParent() instanceof ViewGroup) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
            parent.addView(v, i);
        }
        while (parent.getChildCount() > views.size()) {
            parent.removeViewAt(parent.getChildCount() - 1);
        }
    }
}
