package unnamed;

import android.net.Uri;

import java.util.List;

/**
 * Meeting links are accepted only from the server's own host. normalize turns a pasted link or
 * code into the bare meeting code.
 */
public final class UrlValidator {
    public static final Uri ALLOWED_HOST = ServerConfig.BASE_URL;

    private UrlValidator() {
    }

    public static boolean isAllowed(String host) {
        return host != null && host.equalsIgnoreCase(ALLOWED_HOST.getHost());
    }

    public static boolean isAllowedHost(String host) {
        return isAllowed(host);
    }

    /**
     * A link of the allowed host gives the segment after "/room/" (else its last segment); a link
     * of another host gives "". Anything else is taken as a code, trimmed.
     */
    public static String normalize(String input) {
        String text = input.trim();
        if (!text.contains("://")) {
            return text;
        }
        Uri uri = Uri.parse(text);
        if (!isAllowed(uri.getHost())) {
            return "";
        }
        List<String> segments = uri.getPathSegments();
        int room = segments.indexOf("room");
        if (room >= 0 && room + 1 < segments.size()) {
            return segments.get(room + 1);
        }
        return segments.isEmpty() ? "" : segments.get(segments.size() - 1);
    }
}
