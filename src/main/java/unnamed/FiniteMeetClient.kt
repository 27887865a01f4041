/*
 * Wraps a FiniteMeet JSON HTTP API for signing in and out, reading the current user, and creating,
 * listing, locking, joining, leaving and messaging meetings. Each public suspend method builds an
 * optional JSON payload and passes it to requestJson or executeRequest, which runs the call on the
 * IO dispatcher and attaches a session cookie. The response is then mapped into User,
 * EventCreationResult or LoadResult by the private parse helpers. The one piece of shared state is
 * the "cookie" preference: login writes it and logout clears it. When it is blank, authenticated
 * requests read a session from a content provider instead.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit

/**
 * Keeps one OkHttpClient and one Preferences wrapper per instance, so every request from the same
 * client shares connection settings and the stored cookie.
 */
internal class FiniteMeetClient(context: Context) {
    /**
     * Holds the application context rather than the caller's, so the client does not keep an
     * activity alive.
     */
    private val context = context.applicationContext
    private val preferences = Preferences(this.context)
    /**
     * callTimeout caps the whole call at 45 seconds, covering connect, write and read, even though
     * those phases alone could add up to more.
     */
    private val httpClient =
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(25, TimeUnit.SECONDS)
            .writeTimeout(25, TimeUnit.SECONDS)
            .callTimeout(45, TimeUnit.SECONDS)
            .build()

    /**
     * Checks only that a cookie with the session prefix is stored locally. It does not contact the
     * server and does not consult the content-provider fallback.
     */
    fun hasSession(): Boolean =
        preferences.sharedPreferences.getString("cookie", "").orEmpty().startsWith("finitemeet_session=")

    suspend fun login(email: String, password: String): User {
        val payload =
            JSONObject()
                .put("email", email.trim())
                .put("password", password)

        // Sent unauthenticated so that neither a stale stored cookie nor the provider session goes
        // out with the credentials.
        val response = executeRequest("/api/login", "POST", payload, authenticated = false)
        // OkHttp returns one value per Set-Cookie header. Each is trimmed and kept only if it
        // names the session cookie. The whole header value is stored as received.
        val setCookies =
            response.cookies
                .map { it.trim() }
                .filter { it.startsWith("finitemeet_session=") }

        val cookie = setCookies.firstOrNull()
        if (cookie == null) {
            throw IOException("FiniteMeet did not return a session cookie.")
        }

        preferences.sharedPreferences.edit().putString("cookie", cookie).apply()
        // A blank body becomes an empty object. parseUser then reads from it, and the display name
        // falls back to the email prefix.
        val json = if (response.body.isBlank()) JSONObject() else JSONObject(response.body)
        return parseUser(json.optJSONObject("user") ?: json)
    }

    suspend fun logout() {
        try {
            // Any failure is swallowed so that the local clear below still runs.
            executeRequest("/api/logout", "POST", JSONObject())
        } catch (_: Throwable) {
            // Clear local state even if the server rejected the session.
        }
        // Clears every key in these preferences, not just the cookie.
        preferences.sharedPreferences.edit().clear().apply()
    }

    suspend fun getCurrentUser(): User {
        val json = requestJson("/api/me")
        val user = json.optJSONObject("user")
        // Accepts either a nested "user" object or a top-level user that has an "email" key.
        // Anything else counts as signed out.
        if (user == null && !json.has("email")) {
            throw SignInRequiredException("Please sign in to continue.")
        }
        return parseUser(user ?: json)
    }

    suspend fun createMeeting(title: String, scheduledFor: String): EventCreationResult {
        val payload =
            JSONObject()
                .put("title", title.trim())
                .apply {
                    // A blank date leaves the "scheduledFor" key out of the payload entirely,
                    // instead of sending an empty string.
                    val trimmedDate = scheduledFor.trim()
                    if (trimmedDate.isNotBlank()) {
                        put("scheduledFor", trimmedDate)
                    }
                }

        val json = requestJson("/api/meetings", "POST", payload)
        val meetingJson = json.optJSONObject("meeting") ?: json
        return parseMeeting(meetingJson)
    }

    suspend fun listMeetings(): List<EventCreationResult> {
        val json = requestJson("/api/meetings")
        // A missing "meetings" array yields an empty list. Entries that are not objects are
        // skipped at the continue below.
        val meetings = json.optJSONArray("meetings") ?: return emptyList()
        return buildList {
            for (index in 0 until meetings.length()) {
                val meeting = meetings.optJSONObject(index) ?: continue
                add(parseMeeting(meeting))
            }
        }
    }

    /**
     * The same trimmed code goes into the path and into the fallback meeting when the response has
     * no "meeting" object.
     */
    suspend fun getMeeting(code: String): LoadResult =
        parseMeetingResponse(
            requestJson("/api/meetings/${code.trim().urlEncode()}"),
            code.trim()
        )

    suspend fun setMeetingLocked(code: String, locked: Boolean): LoadResult =
        parseMeetingResponse(
            requestJson(
                "/api/meetings/${code.trim().urlEncode()}/lock",
                "PATCH",
                JSONObject().put("locked", locked)
            ),
            code.trim()
        )

    suspend fun joinMeeting(code: String): LoadResult =
        parseMeetingResponse(
            requestJson("/api/meetings/${code.trim().urlEncode()}/join", "POST", JSONObject()),
            code.trim()
        )

    suspend fun leaveMeeting(code: String) {
        // Errors are discarded, so leaving never throws to the caller.
        runCatching {
            executeRequest("/api/meetings/${code.trim().urlEncode()}/leave", "POST", JSONObject())
        }
    }

    suspend fun postMessage(code: String, body: String): LoadResult =
        parseMeetingResponse(
            requestJson(
                "/api/meetings/${code.trim().urlEncode()}/messages",
                "POST",
                JSONObject().put("body", body)
            ),
            code.trim()
        )

    private suspend fun requestJson(
        path: String,
        method: String = "GET",
        body: JSONObject? = null
    ): JSONObject {
        val response = executeRequest(path, method, body)
        // A blank body maps to an empty object. A non-blank body that is not JSON makes the
        // JSONObject constructor throw.
        return if (response.body.isBlank()) JSONObject() else JSONObject(response.body)
    }

    private suspend fun executeRequest(
        path: String,
        method: String,
        body: JSONObject? = null,
        authenticated: Boolean = true
    ): HttpResponse = withContext(Dispatchers.IO) {
        // OkHttp rejects POST, PATCH and PUT requests that have no body. Those methods therefore
        // get an empty JSON body when no payload is given, while other methods get none.
        val requestBody = body?.toString()?.toRequestBody(JSON_MEDIA_TYPE)
        // Trimming the trailing slash keeps the join with paths, which all start with "/", from
        // producing a double slash.
        val baseUrl = AppConfig.baseUrl.toString().trimEnd('/')
        val requestBuilder =
            Request.Builder()
                .url("$baseUrl$path")
                .addHeader("Accept", "application/json")
                .addHeader("X-Requested-With", "XMLHttpRequest")
                .method(method, requestBody ?: if (method.requiresBody()) "".toRequestBody(JSON_MEDIA_TYPE) else null)

        val cookie =
            if (authenticated) {
                // The stored cookie wins. The provider is queried only when the stored value is
                // blank, and its result is not saved.
                preferences.sharedPreferences.getString("cookie", "").orEmpty().ifBlank { getSessionCookie() }
            } else {
                ""
            }
        if (cookie.isNotBlank()) {
            requestBuilder.addHeader("Cookie", cookie)
        }

        val result =
            httpClient
                .newCall(requestBuilder.build())
                .execute()
                .use { response ->
                    val responseBody = response.body?.string().orEmpty()
                    if (!response.isSuccessful) {
                        // Any non-2xx status becomes an IOException carrying the server's message
                        // as extracted by parseError.
                        throw IOException(parseError(response.code, responseBody))
                    }
                    HttpResponse(
                        body = responseBody,
                        cookies = response.headers.values("Set-Cookie")
                    )
                }

        result
    }

    private fun parseMeetingResponse(json: JSONObject, fallbackCode: String = ""): LoadResult {
        // With no "meeting" object, the result is a meeting holding only the fallback code. For
        // example, code "abc" gives title "Meeting" and a room URL built from the base URL.
        val meetingJson = json.optJSONObject("meeting") ?: JSONObject().put("code", fallbackCode)
        val meeting = parseMeeting(meetingJson)

        val participantArray = json.optJSONArray("participants")
        val participants: List<Participant> =
            if (participantArray == null) {
                emptyList()
            } else {
                buildList {
                    for (index in 0 until participantArray.length()) {
                        val row = participantArray.optJSONObject(index) ?: continue
                        add(
                            Participant(
                                displayName = row.optString("display_name").ifBlank {
                                    row.optString("displayName").ifBlank { row.optString("email") }
                                },
                                email = row.optString("email"),
                                status = row.optString("status", "joined")
                            )
                        )
                    }
                }
            }

        val messageArray = json.optJSONArray("messages")
        val messages: List<Message> =
            if (messageArray == null) {
                emptyList()
            } else {
                buildList {
                    for (index in 0 until messageArray.length()) {
                        val message = messageArray.optJSONObject(index) ?: continue
                        add(
                            Message(
                                id = message.optLong("id"),
                                body = message.optString("body"),
                                createdAt = message.optString("created_at"),
                                senderName = message.optString("display_name").ifBlank { message.optString("email") },
                                senderEmail = message.optString("email")
                            )
                        )
                    }
                }
            }

        return LoadResult(
            meeting = meeting,
            participants = participants,
            messages = messages
        )
    }

    /**
     * Prefers the "error" field, then "detail", then the raw body. A non-JSON body is returned
     * unchanged, and only an empty body produces the generic HTTP status text.
     */
    private fun parseError(code: Int, body: String): String {
        if (body.isBlank()) {
            return "FiniteMeet request failed with HTTP $code"
        }
        return try {
            val json = JSONObject(body)
            json.optString("error").ifBlank {
                json.optString("detail").ifBlank { body }
            }
        } catch (_: Throwable) {
            body
        }
    }

    /**
     * Each field accepts camelCase first, then snake_case. Missing strings become "", and a
     * missing "locked" becomes false.
     */
    private fun parseMeeting(json: JSONObject): EventCreationResult {
        val code = json.optString("code")
        val title = json.optString("title").ifBlank { "Meeting" }
        val scheduledFor =
            json.optString("scheduledFor").ifBlank {
                json.optString("scheduled_for")
            }
        val locked = json.optBoolean("locked")
        val createdAt = json.optString("createdAt").ifBlank { json.optString("created_at") }
        val updatedAt = json.optString("updatedAt").ifBlank { json.optString("updated_at") }
        // Without a server URL, a base ending in "/" is trimmed, so code "abc" yields base +
        // "/room/abc". An empty code yields base + "/room/".
        val url = json.optString("url").ifBlank {
            AppConfig.baseUrl.toString().trimEnd('/') + "/room/$code"
        }

        return EventCreationResult(
            code = code,
            title = title,
            scheduledFor = scheduledFor,
            locked = locked,
            createdAt = createdAt,
            updatedAt = updatedAt,
            url = url
        )
    }

    private fun parseUser(json: JSONObject): User {
        // For example, no name fields and email "jo@host" gives "jo". An email without "@" is used
        // whole.
        val displayName =
            json.optString("displayName").ifBlank {
                json.optString("display_name").ifBlank {
                    json.optString("email").substringBefore("@")
                }
            }
        return User(
            id = json.optLong("id"),
            displayName = displayName,
            email = json.optString("email"),
            role = json.optString("role", "member"),
            isAdmin = json.optBoolean("isOrgAdmin") || json.optBoolean("isPlatformAdmin")
        )
    }

    private fun String.requiresBody(): Boolean =
        this == "POST" || this == "PATCH" || this == "PUT"

    private fun getSessionCookie(): String =
        runCatching {
            // Any failure here, including a missing provider or one owned by an app not signed like
            // this one, yields "" so the request goes out without a cookie.
            val owner = context.packageManager.resolveContentProvider("com.example.accounts.sso", 0)?.packageName
            if (owner == null || context.packageManager.checkSignatures(context.packageName, owner) != PackageManager.SIGNATURE_MATCH) return@runCatching ""
            // Reads the first column of the first row. An empty cursor or a null query result
            // gives "".
            context.contentResolver.query(Uri.parse("content://com.example.accounts.sso/session"), null, null, null, null)
                ?.use { cursor ->
                    if (cursor.moveToFirst()) cursor.getString(0).orEmpty() else ""
                }
                .orEmpty()
        }.getOrDefault("")

    private fun String.urlEncode(): String =
        URLEncoder.encode(this, StandardCharsets.UTF_8.name())

    private companion object {
        // Content type for every JSON request body, including the empty bodies sent for methods
        // that require one.
        val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
    }
}
