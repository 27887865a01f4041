package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's LaunchedEffect(key) { block } as the root screen calls it (see Composer.launchedEffect). */
public final class EffectLauncher {
    private EffectLauncher() {
    }

    public static void launch(Composer composer, Function2 block, Object key) {
        composer.launchedEffect(key, block);
    }
}
