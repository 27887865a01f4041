package unnamed;

/** Plain stand-in for Compose window info: the window is taken as focused. */
public class WindowInfoImpl {
    public boolean isWindowFocused() {
        return true;
    }
}
