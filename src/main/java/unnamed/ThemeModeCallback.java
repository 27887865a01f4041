/*
 * Wraps a Function1 as a no-argument callback that passes it a fixed ThemeMode: mode 0 gives
 * SYSTEM, 1 gives LIGHT, and any other value gives DARK.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


public final class ThemeModeCallback implements Function0 {
    public final int mode;
    public final Function1 callback;

    public ThemeModeCallback(
            Function1 callback,
            int mode
    ) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Function1 callback = this.callback;

        // Any mode other than 0 or 1 reaches the default branch, including negatives; for example
        // both 2 and -1 give DARK.
        switch (mode) {
            case 0: {
                callback.invoke(ThemeMode.SYSTEM);
                // Unit is returned whatever the wrapped callback returns; its result is discarded.
                return unit;
            }
            case 1: {
                callback.invoke(ThemeMode.LIGHT);
                return unit;
            }
            default: {
                callback.invoke(ThemeMode.DARK);
                return unit;
            }
        }

    }

}
