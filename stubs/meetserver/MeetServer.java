// Stand-in for the meeting server that the app's client (unnamed.MeetingApiClient) calls: a small
// HTTP server on loopback keeping its data in memory, with the accounts of seed.json beside it.
package meetserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MeetServer {
    public static final String COOKIE = "finitemeet_session";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String JSON = "application/json; charset=utf-8";

    private final HttpServer http;
    private JSONObject seed;
    /** The newest app build on offer: versionCode, version, notes. */
    private JSONObject app;
    private final Map<String, JSONObject> sessions = new HashMap<>();
    private final Map<String, Meeting> meetings = new LinkedHashMap<>();
    private final List<ApiKey> apiKeys = new ArrayList<>();
    private long nextId;

    /** Port 0 picks a free one. */
    public static MeetServer start(int port) throws Exception {
        MeetServer server = new MeetServer(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        MeetServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Meeting server stand-in on " + server.baseUrl());
    }

    private MeetServer(HttpServer http) throws Exception {
        this.http = http;
        http.createContext("/", this::exchange);
        reset();
    }

    public String baseUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/";
    }

    /** Back to the seed data: meetings, API keys and sessions are dropped. */
    public synchronized void reset() throws Exception {
        try (InputStream in = MeetServer.class.getResourceAsStream("seed.json")) {
            seed = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        app = seed.getJSONObject("app");
        sessions.clear();
        meetings.clear();
        apiKeys.clear();
        nextId = 100;
    }

    /** Publishes a newer app build, as a release would; reset() goes back to the seed's. */
    public synchronized void offerUpdate(long versionCode, String version, String notes) throws JSONException {
        app = new JSONObject().put("versionCode", versionCode).put("version", version).put("notes", notes);
    }

    /** Calls an endpoint as a seeded user, without HTTP or session; an error status throws its text. */
    public synchronized Object act(String email, String method, String path, JSONObject body) throws Exception {
        try {
            return route(method, segments(path), user(email), body == null ? new JSONObject() : body).body;
        } catch (Fail fail) {
            throw new IllegalStateException(fail.getMessage());
        }
    }

    private void exchange(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JSONObject body = text.isBlank() ? new JSONObject() : new JSONObject(text);
            String[] path = segments(ex.getRequestURI().getRawPath());
            String token = token(ex.getRequestHeaders().get("Cookie"));
            synchronized (this) {
                if (Arrays.equals(path, new String[] {"api", "login"}) && ex.getRequestMethod().equals("POST")) {
                    reply = login(body);
                } else if (path.length == 2 && path[0].equals("downloads")) {
                    // The offered build's file, placeholder bytes of a plausible size; no other is kept.
                    if (!path[1].equals(buildFile())) throw new Fail(404, "No such file.");
                    reply = new Reply(200, ("build " + app.getString("version") + "\n").repeat(4096).getBytes(StandardCharsets.UTF_8));
                } else if (Arrays.equals(path, new String[] {"api", "logout"})) {
                    sessions.remove(token);
                    reply = new Reply(200, new JSONObject().put("ok", true));
                } else {
                    reply = route(ex.getRequestMethod(), path, sessions.get(token), body);
                }
            }
        } catch (Fail fail) {
            reply = fail.reply();
        } catch (JSONException e) {
            reply = new Fail(400, "Malformed JSON body.").reply();
        } catch (Exception e) {
            reply = new Fail(500, String.valueOf(e)).reply();
        }
        byte[] out = reply.body instanceof byte[] ? (byte[]) reply.body : reply.body.toString().getBytes(StandardCharsets.UTF_8);
        if (reply.cookie != null) ex.getResponseHeaders().add("Set-Cookie", reply.cookie);
        ex.getResponseHeaders().set("Content-Type", reply.body instanceof String ? "text/csv; charset=utf-8"
                : reply.body instanceof byte[] ? "application/vnd.android.package-archive" : JSON);
        ex.sendResponseHeaders(reply.status, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private Reply login(JSONObject body) throws Exception {
        String email = body.optString("email").trim();
        String password = body.optString("password");
        if (email.isEmpty() || password.isEmpty()) throw new Fail(400, "Email and password are required.");
        JSONObject user = findUser(email);
        if (user == null || !user.getString("password").equals(password)) throw new Fail(401, "Invalid email or password.");
        String token = HexFormat.of().formatHex(random(24));
        sessions.put(token, user);
        Reply reply = new Reply(200, new JSONObject().put("user", userJson(user)));
        reply.cookie = COOKIE + "=" + token + "; Path=/; HttpOnly; SameSite=Lax";
        return reply;
    }

    private Reply route(String method, String[] p, JSONObject me, JSONObject body) throws Exception {
        if (me == null) throw new Fail(401, "Please sign in to continue.");
        String area = p.length > 1 && p[0].equals("api") ? p[1] : "";
        String call = method + " " + String.join("/", Arrays.copyOfRange(p, Math.min(p.length, 2), p.length));
        if (area.equals("me") && call.equals("GET ")) return new Reply(200, new JSONObject().put("user", userJson(me)));
        if (area.equals("meetings")) {
            if (call.equals("GET ")) {
                JSONArray list = new JSONArray();
                List<Meeting> all = new ArrayList<>(meetings.values());
                for (int i = all.size() - 1; i >= 0; i--) {
                    if (all.get(i).org == me.getLong("org")) list.put(all.get(i).json());
                }
                return new Reply(200, new JSONObject().put("meetings", list));
            }
            if (call.equals("POST ")) return new Reply(201, new JSONObject().put("meeting", create(me, body).json()));
            return meeting(method, p, me, body);
        }
        if (area.equals("apikeys")) return apiKey(call, me, body);
        if (area.equals("app") && call.equals("GET android")) {
            return new Reply(200, new JSONObject(app.toString()).put("url", baseUrl() + "downloads/" + buildFile()));
        }
        if (area.equals("admin")) {
            if (!me.getString("role").equals("platformadmin")) throw new Fail(403, "Admin access required.");
            if (call.equals("GET metrics")) return new Reply(200, metrics());
            if (call.equals("GET organizations")) return new Reply(200, new JSONObject().put("organizations", organizations()));
            if (call.equals("GET usage.csv")) return new Reply(200, usageCsv());
        }
        throw new Fail(404, "No such endpoint.");
    }

    private String buildFile() throws JSONException {
        return "meet-" + app.getString("version") + ".apk";
    }

    private Meeting create(JSONObject me, JSONObject body) throws Exception {
        String title = body.optString("title").trim();
        if (title.isEmpty()) throw new Fail(400, "A meeting needs a title.");
        String code;
        do {
            code = letters(3) + "-" + letters(4) + "-" + letters(3);
        } while (meetings.containsKey(code));
        Meeting m = new Meeting(code, title, me);
        m.scheduledFor = body.optString("scheduledFor").trim();
        m.recurrence = body.optString("recurrence").trim();
        meetings.put(code, m);
        return m;
    }

    private Reply meeting(String method, String[] p, JSONObject me, JSONObject body) throws Exception {
        Meeting m = p.length > 2 ? meetings.get(p[2].trim().toLowerCase(Locale.ROOT)) : null;
        if (m == null) throw new Fail(404, "Meeting not found.");
        if (m.org != me.getLong("org")) throw new Fail(403, "This meeting belongs to another organization.");
        boolean host = m.host == me;
        boolean admin = !me.getString("role").equals("member");
        JSONObject self = m.participants.get(me.getString("email"));
        String call = method + " " + (p.length > 3 ? p[3] : "");
        switch (call) {
            case "GET ":
                break;
            case "POST join":
                if (m.endedAt != null) throw new Fail(410, "This meeting has ended.");
                boolean inside = self != null && self.getString("status").equals("joined");
                if (m.locked && !host && !admin && !inside) throw new Fail(403, "This meeting is locked.");
                m.participants.put(me.getString("email"), new JSONObject().put("display_name", me.getString("displayName"))
                        .put("email", me.getString("email")).put("status", "joined"));
                break;
            case "POST leave":
                if (self != null) self.put("status", "left");
                return new Reply(200, new JSONObject().put("ok", true));
            case "POST invite":
                JSONArray emails = body.optJSONArray("emails");
                int sent = 0;
                for (int i = 0; emails != null && i < emails.length(); i++) {
                    if (emails.optString(i).contains("@")) sent++;
                }
                if (sent == 0) throw new Fail(400, "Add at least one email address.");
                return new Reply(200, new JSONObject().put("sent", sent));
            case "POST messages":
                if (m.endedAt != null) throw new Fail(410, "This meeting has ended.");
                String text = body.optString("body").trim();
                if (text.isEmpty()) throw new Fail(400, "A message needs some text.");
                m.messages.add(new JSONObject().put("id", ++nextId).put("body", text).put("created_at", now())
                        .put("display_name", me.getString("displayName")).put("email", me.getString("email")));
                break;
            case "PATCH lock":
                if (!admin) throw new Fail(403, "Admin access required to lock or unlock a meeting.");
                m.locked = body.optBoolean("locked", !m.locked);
                m.updatedAt = now();
                break;
            case "POST recap":
                if (!host && !admin) throw new Fail(403, "Only the host or an admin can generate a recap.");
                m.recap = new JSONObject().put("text", recap(m)).put("at", now()).put("enabled", true);
                break;
            case "POST end":
                if (!host && !admin) throw new Fail(403, "Only the host or an admin can end this meeting.");
                if (m.endedAt == null) m.endedAt = m.updatedAt = now();
                for (JSONObject one : m.participants.values()) one.put("status", "left");
                return new Reply(200, new JSONObject().put("ok", true).put("meeting", m.json()));
            default:
                throw new Fail(404, "No such endpoint.");
        }
        JSONObject info = new JSONObject().put("meeting", m.json()).put("participants", new JSONArray(m.participants.values()))
                .put("messages", new JSONArray(m.messages)).put("self", new JSONObject().put("isHost", host));
        return new Reply(200, m.recap == null ? info : info.put("recap", m.recap));
    }

    /** The recap is a plain summary of the chat: counts, who spoke most, the last lines. */
    private static String recap(Meeting m) throws Exception {
        if (m.messages.isEmpty()) return "No chat messages were sent in \"" + m.title + "\", so there is nothing to summarize yet.";
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JSONObject one : m.messages) counts.merge(one.getString("display_name"), 1, Integer::sum);
        StringBuilder text = new StringBuilder(m.title + ": " + m.messages.size() + (m.messages.size() == 1 ? " chat message" : " chat messages")
                + " from " + counts.size() + (counts.size() == 1 ? " person (" : " people ("));
        counts.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                .forEach(e -> text.append(e.getKey()).append(" ").append(e.getValue()).append(", "));
        text.setLength(text.length() - 2);
        text.append(").");
        for (JSONObject one : m.messages.subList(Math.max(0, m.messages.size() - 5), m.messages.size())) {
            text.append("\n- ").append(one.getString("display_name")).append(": ").append(one.getString("body"));
        }
        return text.toString();
    }

    private Reply apiKey(String call, JSONObject me, JSONObject body) throws Exception {
        String owner = me.getString("email");
        if (call.equals("GET ")) {
            JSONArray list = new JSONArray();
            for (ApiKey key : apiKeys) if (key.owner.equals(owner)) list.put(key.json());
            return new Reply(200, new JSONObject().put("apiKeys", list));
        }
        if (call.equals("POST ")) {
            String name = body.optString("name").trim();
            String secret = "fmk_" + HexFormat.of().formatHex(random(20));
            ApiKey key = new ApiKey(++nextId, owner, name.isEmpty() ? "API key" : name, secret.substring(0, 10));
            apiKeys.add(key);
            // The whole key is shown once, here; only its prefix is kept.
            return new Reply(201, key.json().put("key", secret));
        }
        if (call.startsWith("DELETE ")) {
            for (ApiKey key : apiKeys) {
                if (key.owner.equals(owner) && call.equals("DELETE " + key.id)) {
                    key.revoked = true;
                    return new Reply(200, new JSONObject().put("ok", true));
                }
            }
            throw new Fail(404, "No such API key.");
        }
        throw new Fail(404, "No such endpoint.");
    }

    private JSONObject metrics() throws Exception {
        Instant now = Instant.now();
        int live = 0, liveParticipants = 0, day = 0, week = 0, messages = 0;
        for (Meeting m : meetings.values()) {
            int joined = 0;
            for (JSONObject one : m.participants.values()) if (one.getString("status").equals("joined")) joined++;
            if (m.endedAt == null && joined > 0) {
                live++;
                liveParticipants += joined;
            }
            if (m.created.isAfter(now.minus(1, ChronoUnit.DAYS))) day++;
            if (m.created.isAfter(now.minus(7, ChronoUnit.DAYS))) week++;
            messages += m.messages.size();
        }
        List<JSONObject> orgs = new ArrayList<>();
        JSONArray all = organizations();
        for (int i = 0; i < all.length(); i++) orgs.add(all.getJSONObject(i));
        orgs.sort(Comparator.comparingInt((JSONObject o) -> -o.optInt("meeting_count")));
        JSONArray top = new JSONArray();
        for (JSONObject o : orgs.subList(0, Math.min(5, orgs.size()))) {
            top.put(new JSONObject().put("name", o.get("name")).put("domain", o.get("domain")).put("meetings", o.get("meeting_count")));
        }
        return new JSONObject().put("organizations", all.length()).put("users", seed.getJSONArray("users").length())
                .put("meetings", meetings.size()).put("liveMeetings", live).put("liveParticipants", liveParticipants)
                .put("meetings24h", day).put("meetings7d", week).put("captions", 0).put("messages", messages)
                .put("retentionDays", seed.getInt("retentionDays")).put("topOrgs", top);
    }

    private JSONArray organizations() throws Exception {
        JSONArray orgs = seed.getJSONArray("organizations"), users = seed.getJSONArray("users"), out = new JSONArray();
        for (int i = 0; i < orgs.length(); i++) {
            JSONObject org = orgs.getJSONObject(i);
            long id = org.getLong("id");
            int userCount = 0, meetingCount = 0, messages = 0;
            for (int u = 0; u < users.length(); u++) if (users.getJSONObject(u).getLong("org") == id) userCount++;
            for (Meeting m : meetings.values()) {
                if (m.org == id) {
                    meetingCount++;
                    messages += m.messages.size();
                }
            }
            out.put(new JSONObject().put("id", id).put("name", org.getString("name")).put("domain", org.getString("domain"))
                    .put("user_count", userCount).put("meeting_count", meetingCount).put("messages", messages)
                    .put("created_at", org.getString("createdAt")));
        }
        return out;
    }

    private String usageCsv() throws Exception {
        StringBuilder csv = new StringBuilder("organization,domain,users,meetings,messages\n");
        JSONArray orgs = organizations();
        for (int i = 0; i < orgs.length(); i++) {
            JSONObject o = orgs.getJSONObject(i);
            csv.append('"').append(o.getString("name").replace("\"", "\"\"")).append("\",").append(o.getString("domain")).append(',')
                    .append(o.getInt("user_count")).append(',').append(o.getInt("meeting_count")).append(',').append(o.getInt("messages")).append('\n');
        }
        return csv.toString();
    }

    private JSONObject userJson(JSONObject user) throws Exception {
        String role = user.getString("role");
        return new JSONObject().put("id", user.getLong("id")).put("email", user.getString("email"))
                .put("displayName", user.getString("displayName")).put("role", role)
                .put("isOrgAdmin", role.equals("admin")).put("isPlatformAdmin", role.equals("platformadmin"));
    }

    private JSONObject findUser(String email) throws Exception {
        JSONArray users = seed.getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            if (users.getJSONObject(i).getString("email").equalsIgnoreCase(email)) return users.getJSONObject(i);
        }
        return null;
    }

    private JSONObject user(String email) throws Exception {
        JSONObject user = findUser(email);
        if (user == null) throw new IllegalArgumentException("No seeded user " + email);
        return user;
    }

    private static String token(List<String> cookieHeaders) {
        for (String header : cookieHeaders == null ? List.<String>of() : cookieHeaders) {
            for (String part : header.split(";")) {
                if (part.trim().startsWith(COOKIE + "=")) return part.trim().substring(COOKIE.length() + 1);
            }
        }
        return "";
    }

    /** Decoded path segments; the client form-encodes codes, so "+" is a space. */
    private static String[] segments(String rawPath) {
        return Arrays.stream(rawPath.split("/")).filter(s -> !s.isEmpty())
                .map(s -> URLDecoder.decode(s, StandardCharsets.UTF_8)).toArray(String[]::new);
    }

    private static byte[] random(int size) {
        byte[] bytes = new byte[size];
        RANDOM.nextBytes(bytes);
        return bytes;
    }

    private static String letters(int count) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < count; i++) out.append((char) ('a' + RANDOM.nextInt(26)));
        return out.toString();
    }

    private static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    private static final class Meeting {
        final String code, title, createdAt;
        final JSONObject host;
        final long org;
        final Instant created = Instant.now();
        final Map<String, JSONObject> participants = new LinkedHashMap<>();
        final List<JSONObject> messages = new ArrayList<>();
        String scheduledFor = "", recurrence = "", updatedAt, endedAt;
        boolean locked;
        JSONObject recap;

        Meeting(String code, String title, JSONObject host) throws Exception {
            this.code = code;
            this.title = title;
            this.host = host;
            this.org = host.getLong("org");
            this.createdAt = this.updatedAt = now();
        }

        JSONObject json() throws Exception {
            return new JSONObject().put("code", code).put("title", title).put("scheduledFor", scheduledFor)
                    .put("recurrence", recurrence).put("locked", locked).put("createdBy", host.getLong("id"))
                    .put("ended", endedAt != null).put("endedAt", endedAt == null ? "" : endedAt)
                    .put("createdAt", createdAt).put("updatedAt", updatedAt);
        }
    }

    private static final class ApiKey {
        final long id;
        final String owner, name, prefix, createdAt = now();
        boolean revoked;

        ApiKey(long id, String owner, String name, String prefix) {
            this.id = id;
            this.owner = owner;
            this.name = name;
            this.prefix = prefix;
        }

        JSONObject json() throws Exception {
            return new JSONObject().put("id", id).put("name", name).put("keyPrefix", prefix).put("createdAt", createdAt)
                    .put("lastUsedAt", "").put("revoked", revoked);
        }
    }

    private static final class Reply {
        final int status;
        final Object body;
        String cookie;

        Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    private static final class Fail extends Exception {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }

        Reply reply() {
            return new Reply(status, new JSONObject(Map.of("error", getMessage())));
        }
    }
}
