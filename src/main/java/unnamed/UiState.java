package unnamed;

/**
 * The screen state of another version of the app; only ComposeBlock's dialog row carries it, and
 * nothing reads it there.
 */
public class UiState {
}
