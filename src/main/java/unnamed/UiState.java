package unnamed;

/**
 * The screen state of another version of the app: ComposeBlock's dialog row carries it and that
 * version's root screen (MainScreenContent) reads these fields; nothing sets them here.
 */
public class UiState {
    public boolean settingsOpen;
    public Object activeMeeting;
    public UpdateType updateType;
    public boolean updateRequired;
    public int latestVersionCode;
    public String releaseNotes;
    public String updateUrl;
}
