package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.activity.result.ActivityResultLauncher;

/** Stand-in for renamed helpers that several files call under this name; other members are added where their callers need them. */
public class KeyUtils {
    /** Modifier.composed: factory builds the modifier when a node materializes it. */
    public static Modifier composed(Modifier modifier, Function3 factory) {
        return modifier.then(new ComposedModifier(factory));
    }

    /** Compose's updateChangedFlags; the flags carry nothing here, as nothing is skipped. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    static FocusStateKind resolveFocusState(FocusEventNode node) {
        return FocusStateKind.Inactive;
    }

    static void dispatchFocusChange(FocusTarget target) {
    }

    public final ActivityResultLauncher<Object> launcher;

    public KeyUtils(ActivityResultLauncher<Object> launcher) {
        this.launcher = launcher;
    }

    public final void launch(Object input) {
        launcher.launch(input);
    }
}
