package unnamed;

import android.net.Uri;

/**
 * Where the meeting server lives. The system property "meet.baseUrl" points the app at another
 * server, such as the stand-in in stubs/ on this machine.
 */
public final class ServerConfig {
    public static final Uri BASE_URL = Uri.parse(System.getProperty("meet.baseUrl", "https://meet.torvavia.com/"));

    private ServerConfig() {
    }
}
