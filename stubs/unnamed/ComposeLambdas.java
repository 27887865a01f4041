package unnamed;

import kotlin.jvm.functions.Function0;

/** Renamed rememberComposableLambda (see ComposableLambda) under the names the screen code uses. */
public final class ComposeLambdas {
    public static ComposableLambda composable(int key, Object block, Composer composer) {
        return ComposableLambda.of(key, block);
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambda.of(key, block);
    }

    /** The root screen's update prompt (see MeetingContent.updatePrompt). */
    public static void updatePrompt(UpdateState info, boolean available, int progress, String version, String notes, Function0 onUpdate,
            Function0 onDismiss, Function0 onClearMessage, UiComposer composer, int changed) {
        MeetingContent.updatePrompt(info, available, progress, version, notes, onUpdate, onDismiss, onClearMessage, composer, changed);
    }
}
