package unnamed;

// Stand-ins for the Compose UI view-host, focus and key-input internals that the library kinds of
// FocusActionTask and DispatchLambda touch (no job of the app reaches them): plain types with just
// the members those lines use.

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.contentcapture.ContentCaptureSession;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The view that hosts a composition. */
abstract class ViewHost extends ViewGroup {
    public final EventQueue pendingQueue = new EventQueue();
    public FocusNode focused;

    ViewHost(Context context) {
        super(context);
    }

    public Object computeValue() {
        return null;
    }

    public FocusNode focusedNode() {
        return focused;
    }
}

final class EventQueue extends ArrayList<Object> {
}

final class FocusNode {
    public final android.graphics.Rect bounds = new android.graphics.Rect();
}

final class FocusEvent {
    public int direction;
}

interface FailureHandler {
    void onFailure(Throwable failure);
}

interface ActionHandle {
    void perform();
}

final class ExpandState {
    public final MutableStateFlow<Boolean> expanded = StateFlowKt.MutableStateFlow(Boolean.FALSE);
}

final class ContentCaptureHandle {
    ContentCaptureHandle(ContentCaptureSession session, long id, View view) {
    }
}

final class ViewApi29 {
    static ContentCaptureSession getContentCaptureSession(View view) {
        return view.getContentCaptureSession();
    }
}

final class ViewApi30 {
    static void setImportantForContentCapture(View view, int mode) {
        view.setImportantForContentCapture(mode);
    }
}

enum FocusStateKind {
    Active, Inactive
}

class ModifierNode {
    public ModifierNode node = this;
    public ModifierNode child;
    public boolean attached;
    public int kindFlags;
    public int childKindFlags;
}

class DelegatingModifierNode extends ModifierNode {
    public ModifierNode delegate;
}

interface FocusPropertiesNode {
}

interface FocusEventNode {
    void onFocusEvent(FocusStateKind state);
}

/** A set of nodes; its open-addressing arrays stay empty, so the scans find nothing. */
final class ValueList {
    public final Object[] elements = new Object[0];
    public final long[] metadata = new long[1];
    private final List<Object> items = new ArrayList<>();

    public void add(Object item) {
        if (!items.contains(item)) {
            items.add(item);
        }
    }

    public boolean contains(Object item) {
        return items.contains(item);
    }

    public void clear() {
        items.clear();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }
}

final class FocusInvalidationQueue {
    public final ValueList focusPropertiesNodes = new ValueList();
    public final ValueList focusEventNodes = new ValueList();
    public final ValueList focusTargetNodes = new ValueList();
    public final ValueList notifiedTargets = new ValueList();
    public Function0 onChangesApplied;
}

final class GrowableArray {
    public Object[] content;
    public int size;

    GrowableArray(Object[] initial) {
        this.content = initial;
    }

    public void add(Object item) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = item;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }

    public Object removeAt(int index) {
        Object item = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return item;
    }
}

final class NodeTraversal {
    static ModifierNode pop(GrowableArray stack) {
        return stack == null || !stack.isNotEmpty() ? null : (ModifierNode) stack.removeAt(stack.size - 1);
    }

    static void pushChildren(GrowableArray stack, ModifierNode node) {
        if (node.child != null) {
            stack.add(node.child);
        }
    }
}

final class Logger {
    static void error(String message) {
        android.util.Log.e("Compose", message);
    }

    static void w(String message) {
        android.util.Log.w("Compose", message);
    }
}

final class KeyEventWrapper {
    public KeyEvent event;
}

final class KeyEventUtils {
    /** 2 is a key-down, 1 a key-up. */
    static int getType(KeyEvent event) {
        return event.getAction() == KeyEvent.ACTION_DOWN ? 2 : event.getAction() == KeyEvent.ACTION_UP ? 1 : 0;
    }
}

final class DeadKeyState {
    public Integer pendingDeadChar;
}

final class InputState {
    public Object pending;
}

final class TextEvent {
    TextEvent(int kind, String text) {
    }
}

final class TextValue extends AnnotatedText {
    public String text;
}

final class Snapshot2 {
    public final TextValue text;
    public final long selection;

    Snapshot2(TextValue text, long selection) {
        this.text = text;
        this.selection = selection;
    }

    static Snapshot2 copy(Snapshot2 snapshot, TextValue text, long selection, int mask) {
        // Ignores the defaults mask: unlike a Kotlin copy, left-out fields take the passed values,
        // not the snapshot's.
        return new Snapshot2(text, selection);
    }
}

final class Flag {
    public boolean value;
}

final class KeyContext {
    public TextValue text;
    public long selection;

    KeyContext(Snapshot2 snapshot, Object options, Object current, InputState inputState) {
        this.text = snapshot.text;
        this.selection = snapshot.selection;
    }
}

/** A key command run against the field's text; commands are not interpreted here. */
final class KeyAction {
    KeyAction(int command, KeyHandler handler, Flag consumed) {
    }

    public void invoke(KeyContext context) {
    }
}

final class KeyHandler {
    public final InputState inputState = new InputState();
    public final DeadKeyState deadKeyState = new DeadKeyState();
    public final Tracker tracker = new Tracker();
    public boolean editable;
    public Snapshot2 snapshot;
    public Object options;
    public Source source;
    public Function1 onChange;

    public void dispatch(List events) {
    }

    static final class Source {
        public Object current() {
            return null;
        }
    }

    static final class Tracker {
        public boolean dirty;
    }
}

final class UnitValue {
    static final UnitValue INSTANCE = new UnitValue();
}
