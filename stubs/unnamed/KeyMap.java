package unnamed;

/**
 * Stand-in for a renamed holder that several files call under this name: a failed-state helper,
 * Material's buttons and card, the platform's key bindings and an activity-result callback.
 */
public class KeyMap implements androidx.activity.result.ActivityResultCallback<Object> {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Material TextButton (see Widgets.button); bit 2 of defaults means enabled was left out. */
    public static void textButton(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object padding, Object content, Composer composer, int changed, int defaults) {
        Widgets.button(composer, Widgets.TEXT, onClick, modifier, (defaults & 4) != 0 || enabled, content);
    }

    /** Material Button (see Widgets.button); bit 2 of defaults means enabled was left out. */
    public static void button(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object content, Composer composer, int changed, int defaults) {
        Widgets.button(composer, Widgets.FILLED, onClick, modifier, (defaults & 4) != 0 || enabled, content);
    }

    /** Material Card (see Widgets.card). */
    public static void card(Object modifier, Object shape, Object colors, Object elevation, Object content, Composer composer, int changed,
            int defaults) {
        Widgets.card(composer, modifier, shape, 0L, content);
    }

    /** The platform's default key bindings (DispatchLambda's key kinds). */
    public static final KeyMap DEFAULT = new KeyMap();

    public KeyMap() {
    }

    /** The text-field command bound to a key event; 0 when none is. */
    public int commandFor(android.view.KeyEvent event) {
        return 0;
    }

    public static boolean sameText(TextValue a, TextValue b) {
        return a == null ? b == null : b != null && a.text.equals(b.text);
    }

    /** An activity-result callback: kind 0 for RoomActivity, kind 1 for MainActivity. */
    public KeyMap(int kind) {
    }

    /**
     * Neither result needs more: RoomActivity's contract has already answered the page, and
     * MainActivity asks for the notification permission without acting on the answer.
     */
    @Override
    public void onActivityResult(Object result) {
    }
}
