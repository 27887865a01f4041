package com.torvavia.meet;

import keystore.AndroidKeyStoreProvider;
import meetserver.MeetServer;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The meeting server stand-in for tests: started once on a free loopback port, with the system
 * property "meet.baseUrl" pointing ServerConfig at it. Call start() before the app's classes load
 * (in @BeforeClass), and reset() in @Before.
 */
public final class TestServer {
    public static final String MEMBER = "mia@northwind.example";
    public static final String MEMBER_PASSWORD = "member-pass";
    /** A second plain member of MEMBER's organization. */
    public static final String OTHER_MEMBER = "ben@northwind.example";
    public static final String OTHER_MEMBER_PASSWORD = "member-pass";
    public static final String ORG_ADMIN = "adam@northwind.example";
    public static final String ORG_ADMIN_PASSWORD = "admin-pass";
    public static final String PLATFORM_ADMIN = "pat@northwind.example";
    public static final String PLATFORM_ADMIN_PASSWORD = "platform-pass";

    private static MeetServer server;

    private TestServer() {
    }

    public static synchronized MeetServer start() {
        // The Keystore stand-in that the app's encrypted session store needs, before the app starts.
        AndroidKeyStoreProvider.install();
        if (server == null) {
            try {
                server = MeetServer.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("meet.baseUrl", server.baseUrl());
        }
        return server;
    }

    /**
     * Back to the seed accounts: meetings, API keys and sessions are gone. FileProvider's static
     * cache of paths is dropped too, as each Robolectric test has its own data directory.
     */
    public static void reset() {
        try {
            start().reset();
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** "http://127.0.0.1:PORT/" */
    public static String baseUrl() {
        return start().baseUrl();
    }

    /**
     * Calls the server as the given seeded user, without HTTP or session, e.g.
     * as(OTHER_MEMBER, "POST", "/api/meetings/" + code + "/messages", new JSONObject().put("body", "hi")).
     * Returns the reply's JSON (a String for usage.csv); an error status throws IllegalStateException
     * with the server's error text.
     */
    public static Object as(String email, String method, String path, JSONObject body) {
        try {
            return start().act(email, method, path, body);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Creates a meeting hosted by the given user, as another person would; returns its code. */
    public static String createMeeting(String email, String title) {
        try {
            JSONObject reply = (JSONObject) as(email, "POST", "/api/meetings", new JSONObject().put("title", title));
            return reply.getJSONObject("meeting").getString("code");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
