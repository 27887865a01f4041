package unnamed;

import android.net.Uri;

/**
 * The server's base URL under the name FiniteMeetClient reads; ServerConfig holds it.
 */
public final class AppConfig {
    public static final Uri baseUrl = ServerConfig.BASE_URL;

    private AppConfig() {
    }
}
