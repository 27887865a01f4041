package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Stand-in for renamed library code under this name: an activity-result launcher (AndroidX's,
 * handed on to); other members are added where their callers need them.
 */
public class KeyUtils {
    public final ActivityResultLauncher<Object> launcher;

    public KeyUtils(ActivityResultLauncher<Object> launcher) {
        this.launcher = launcher;
    }

    public final void launch(Object input) {
        launcher.launch(input);
    }
}
