package unnamed;

/** Renamed rememberComposableLambda (see ComposableLambda) under the names the screen code uses. */
public final class ComposeLambdas {
    public static ComposableLambda composable(int key, Object block, Composer composer) {
        return ComposableLambda.of(key, block);
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambda.of(key, block);
    }

    /** The root screen's update prompt (see MeetingContent.updatePrompt). */
    public static void updatePrompt(UpdateState info, boolean available, int progress, String version, String notes, Fn0 onUpdate,
            Fn0 onDismiss, Fn0 onClearMessage, UiComposer composer, int changed) {
        MeetingContent.updatePrompt(info, available, progress, version, notes, onUpdate, onDismiss, onClearMessage, composer, changed);
    }
}
