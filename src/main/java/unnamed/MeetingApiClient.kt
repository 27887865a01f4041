/*
 * Wraps the meeting service's JSON HTTP API: each public suspend method builds a path and an
 * optional JSON body, passes them through requestJson or sendRequest, and maps the reply into
 * model objects using lenient opt reads with defaults. sendRequest runs the blocking OkHttp call
 * on the IO dispatcher, attaches the stored session cookie, and turns any non-2xx reply into an
 * IllegalStateException carrying the server's error text. The session cookie is state shared
 * through PrefsStore: login stores it from Set-Cookie, every later request sends it, and logout
 * clears the store. Login must therefore succeed before the authenticated calls work.
 */
package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject

internal open class MeetingApiClient(context: Context) {
    /**
     * Only the application context is kept, so the client does not hold on to the context it was
     * built with; both the preferences and readSessionToken use it.
     */
    private val appContext = context.applicationContext
    /**
     * Preferences under the key "cookie" hold the single "name=value" session pair that
     * sendRequest replays.
     */
    private val prefs = PrefsStore(appContext, 18)
    /**
     * The 45-second call timeout caps the whole exchange, so a slow connect followed by a slow
     * read still ends within it, even though each phase alone may take up to 15 or 25 seconds.
     */
    private val httpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(25, TimeUnit.SECONDS)
        .writeTimeout(25, TimeUnit.SECONDS)
        .callTimeout(45, TimeUnit.SECONDS)
        .build()

    /**
     * Only reports that a well-formed cookie pair is stored; it does not ask the server whether
     * the session is still valid.
     */
    fun hasSessionCookie(): Boolean = prefs.preferences.getString("cookie", "").orEmpty().startsWith("finitemeet_session=")

    suspend fun login(email: String, password: String): User {
        val body = JSONObject()
            .put("email", email.trim())
            .put("password", password)
        // No cookie is sent here, so a stale stored session cannot interfere with the fresh login.
        val response = sendRequest("/api/login", method = "POST", body = body, includeSessionCookie = false)
        // Attributes after the first ';' are dropped, so "name=abc; Path=/; HttpOnly" becomes
        // "name=abc", the exact form sendRequest later sends back.
        val setCookie = response
            .headers
            .map { it.substringBefore(';') }
            .firstOrNull { it.startsWith(SESSION_COOKIE_NAME + "=") }
        if (setCookie == null) {
            // error throws IllegalStateException, so nothing is stored and no User is returned
            // when the server sets no session cookie.
            error("Confero did not return a session cookie.")
        } else {
            prefs.preferences.edit().putString("cookie", setCookie).apply()
        }
        val json = if (response.body.isBlank()) JSONObject() else JSONObject(response.body)
        // Accepts either a nested "user" object or the user fields at the top level of the reply.
        return parseUser(json.optJSONObject("user") ?: json)
    }

    suspend fun logout() {
        try {
            // Any network or HTTP failure is swallowed, so logout never throws; the finally block
            // still runs.
            sendRequest("/api/logout", method = "POST", body = JSONObject())
        } catch (_: Throwable) {
        } finally {
            // Clears every stored preference, not only the cookie, so hasSessionCookie is false
            // afterwards even when the server call failed.
            prefs.preferences.edit().clear().apply()
        }
    }

    suspend fun fetchCurrentUser(): User {
        val json = requestJson("/api/me")
        // A reply without a "user" object is treated as the user itself only when it carries
        // "email"; anything else is read as a signed-out session.
        val userJson = json.optJSONObject("user").let { nullSafe ->
            if (nullSafe == null) {
                if (!json.has("email")) {
                    throw SignInRequiredException("Please sign in to continue.")
                }
                json
            } else {
                nullSafe
            }
        }
        return parseUser(userJson)
    }

    suspend fun listMeetings(): List<Meeting> =
        requestJson("/api/meetings").optJSONArray("meetings").mapObjects { it.toMeeting() }

    suspend fun listApiKeys(): List<ApiKey> =
        requestJson("/api/apikeys").optJSONArray("apiKeys").mapObjects { it.toApiKey() }

    suspend fun createApiKey(name: String): ApiKey =
        requestJson("/api/apikeys", method = "POST", body = JSONObject().put("name", name.trim())).toApiKey()

    suspend fun deleteApiKey(keyId: Long) {
        // The numeric id encodes to itself; DELETE still sends an empty JSON body, because
        // sendRequest omits a body only for GET.
        sendRequest("/api/apikeys/${keyId.toString().encodeParam()}", method = "DELETE")
    }

    suspend fun fetchAdminMetrics(): AdminMetrics {
        val json = requestJson("/api/admin/metrics")
        // optInt yields 0 for any missing or non-numeric field, so an older server reply still
        // builds complete metrics.
        return AdminMetrics(
            organizations = json.optInt("organizations"),
            users = json.optInt("users"),
            meetings = json.optInt("meetings"),
            liveMeetings = json.optInt("liveMeetings"),
            liveParticipants = json.optInt("liveParticipants"),
            meetingsLast24h = json.optInt("meetings24h"),
            meetingsLast7d = json.optInt("meetings7d"),
            captions = json.optInt("captions"),
            messages = json.optInt("messages"),
            retentionDays = json.optInt("retentionDays"),
            topOrganizations = json.optJSONArray("topOrgs").mapObjects {
                // Entries of "topOrgs" that are not JSON objects are skipped by mapObjects.
                TopOrganization(
                    name = it.optString("name").ifBlank { "—" },
                    domain = it.optString("domain"),
                    meetings = it.optInt("meetings"),
                )
            },
        )
    }

    suspend fun fetchOrganizations(): List<Organization> =
        requestJson("/api/admin/organizations").optJSONArray("organizations").mapObjects { it.toOrganization() }

    /**
     * Returns the raw response text without JSON parsing, so CSV content passes through unchanged.
     */
    suspend fun fetchUsageCsv(): String = sendRequest("/api/admin/usage.csv").body

    suspend fun fetchMeeting(code: String): MeetingInfo {
        // The code is trimmed and form-encoded, so " ab c " becomes the path segment "ab+c", while
        // the trimmed code is what parseMeeting falls back to.
        val json = requestJson("/api/meetings/${code.trim().encodeParam()}")
        return parseMeeting(json, code.trim())
    }

    suspend fun createMeeting(title: String, scheduledFor: String, recurrence: String): Meeting {
        val body = JSONObject().put("title", title.trim())
        // Blank optional fields are left out of the body rather than sent as empty strings.
        if (!scheduledFor.isBlank()) {
            body.put("scheduledFor", scheduledFor.trim())
        }
        if (!recurrence.isBlank()) {
            body.put("recurrence", recurrence.trim())
        }
        val json = requestJson("/api/meetings", method = "POST", body = body)
        // Accepts the new meeting either wrapped in "meeting" or as the top-level object.
        return parseMeetingInfo(json.optJSONObject("meeting") ?: json)
    }

    suspend fun joinMeeting(code: String): MeetingInfo {
        val json = requestJson("/api/meetings/${code.trim().encodeParam()}/join", method = "POST", body = JSONObject())
        return parseMeeting(json, code.trim())
    }

    suspend fun leaveMeeting(code: String) {
        // runCatching discards every failure, so leaving never throws back to the caller.
        runCatching {
            sendRequest("/api/meetings/${code.trim().encodeParam()}/leave", method = "POST", body = JSONObject())
        }
    }

    suspend fun inviteEmails(code: String, emails: List<String>, message: String): Int {
        val body = JSONObject().put("emails", JSONArray(emails))
        if (!message.isBlank()) body.put("message", message.trim())
        val json = requestJson("/api/meetings/${code.trim().encodeParam()}/invite", method = "POST", body = body)
        // Falls back to the number of addresses submitted; for three emails and no "sent" field
        // the result is 3.
        return if (json.has("sent")) json.optInt("sent", emails.size) else emails.size
    }

    suspend fun sendMeetingMessage(code: String, messageBody: String): MeetingInfo {
        val json = requestJson(
            "/api/meetings/${code.trim().encodeParam()}/messages",
            method = "POST",
            body = JSONObject().put("body", messageBody),
        )
        return parseMeeting(json, code.trim())
    }

    suspend fun setMeetingLocked(code: String, locked: Boolean): MeetingInfo {
        val json = requestJson(
            "/api/meetings/${code.trim().encodeParam()}/lock",
            method = "PATCH",
            body = JSONObject().put("locked", locked),
        )
        return parseMeeting(json, code.trim())
    }

    suspend fun generateRecap(code: String): MeetingInfo {
        val json = requestJson("/api/meetings/${code.trim().encodeParam()}/recap", method = "POST", body = JSONObject())
        return parseMeeting(json, code.trim())
    }

    suspend fun endMeeting(code: String) {
        // The reply is still parsed as JSON, so a non-blank body that is not a JSON object throws
        // even after a 2xx status.
        requestJson("/api/meetings/${code.trim().encodeParam()}/end", method = "POST", body = JSONObject())
    }

    /** The newest build the server offers, or null while the installed one is as new. */
    suspend fun fetchUpdate(installedVersionCode: Long): UpdateInfo? {
        val json = requestJson("/api/app/android")
        // optLong yields 0 when "versionCode" is missing, so for any installed version code of 0
        // or more no update is reported.
        if (json.optLong("versionCode") <= installedVersionCode) return null
        return UpdateInfo(json.optString("version"), json.optString("notes"), json.optString("url"))
    }

    /**
     * Reads the shared SSO session token from the accounts content provider. Returns an
     * empty string when the provider is unavailable, has no row, or the query fails.
     */
    fun readSessionToken(): String {
        // Every failure, including a missing provider or a denied permission, is caught and mapped
        // to "", so callers only have to test for emptiness.
        return try {
            appContext.contentResolver
                .query(
                    Uri.parse("content://com.torvavia.accounts.sso/session"),
                    null,
                    null,
                    null,
                    null,
                )
                ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0).orEmpty() else "" }
                .orEmpty()
        } catch (_: Throwable) {
            ""
        }
    }

    private suspend fun requestJson(path: String, method: String = "GET", body: JSONObject? = null): JSONObject {
        val response = sendRequest(path, method, body)
        // A blank body maps to an empty object, so void-like endpoints still parse; a non-JSON
        // body throws JSONException.
        return if (response.body.isBlank()) JSONObject() else JSONObject(response.body)
    }

    private suspend fun sendRequest(
        path: String,
        method: String = "GET",
        body: JSONObject? = null,
        includeSessionCookie: Boolean = true,
    ): ApiResponse =
        withContext(Dispatchers.IO) {
            val requestBuilder = Request.Builder()
                .url(buildUrl(path))
            // A stored value is sent only when it starts with the cookie name and '=', so a
            // cleared or malformed preference sends no cookie header.
            if (includeSessionCookie) {
                prefs.preferences.getString("cookie", "")
                    .orEmpty()
                    .takeIf { it.startsWith("$SESSION_COOKIE_NAME=") }
                    ?.let { requestBuilder.header("cookie", it) }
            }
            // GET carries no body because OkHttp rejects one for GET; every other method sends the
            // given JSON or "{}".
            val requestBody = when {
                method == "GET" -> null
                else -> (body ?: JSONObject()).toString().toRequestBody(JSON_MEDIA_TYPE)
            }
            requestBuilder.method(method, requestBody)
            // execute blocks, which is why this block runs on Dispatchers.IO; use closes the
            // response once the body has been read.
            httpClient.newCall(requestBuilder.build()).execute().use { response ->
                val responseBody = response.body?.string().orEmpty()
                if (!response.isSuccessful) {
                    error(errorMessage(response.code, responseBody))
                }
                ApiResponse(
                    body = responseBody,
                    headers = response.headers("Set-Cookie"),
                )
            }
        }

    private fun buildUrl(path: String): String {
        val relativePath = path.trimStart('/')
        val baseUrl = ServerConfig.BASE_URL.toString()
        // With base "host/" and path "/api/me", both slashes are trimmed and joined as
        // "host/api/me"; an empty path returns the base unchanged.
        return if (relativePath.isBlank()) baseUrl else baseUrl.trimEnd('/') + "/" + relativePath
    }

    private fun errorMessage(code: Int, body: String): String {
        if (body.isBlank()) return "Confero request failed with HTTP $code"
        // Prefers the JSON "error" field, then "detail", then the raw body; a body that is not
        // JSON is returned as-is.
        return runCatching {
            val json = JSONObject(body)
            json.optString("error").ifBlank { json.optString("detail") }.ifBlank { body }
        }.getOrDefault(body)
    }

    /**
     * Reads both camelCase and snake_case keys for each date and creator field so that either
     * reply style parses.
     */
    private fun parseMeetingInfo(json: JSONObject): Meeting =
        CalendarEvent(
            code = json.optString("code"),
            title = json.optString("title").ifBlank { "Meeting" },
            scheduledFor = json.optString("scheduledFor").ifBlank { json.optString("scheduled_for") },
            recurrence = json.optString("recurrence"),
            locked = json.optBoolean("locked"),
            createdBy = json.optLong(if (json.has("createdBy")) "createdBy" else "created_by"),
            hasEnded = json.optBoolean("ended") || !json.optString("endedAt").ifBlank { json.optString("ended_at") }.isNullOrBlank(),
            createdAt = json.optString("createdAt").ifBlank { json.optString("created_at") },
            updatedAt = json.optString("updatedAt").ifBlank { json.optString("updated_at") },
            url = json.optString("url").ifBlank { "${ServerConfig.BASE_URL.toString().trimEnd('/')}/room/${json.optString("code")}" },
        )

    private fun parseUser(json: JSONObject): User =
        User(
            id = json.optLong("id"),
            name = json.optString("displayName").ifBlank { json.optString("display_name") }.ifBlank { json.optString("email").substringBefore("@") },
            email = json.optString("email"),
            role = json.optString("role", "member"),
            isOrgAdmin = json.optBoolean("isOrgAdmin") || json.optBoolean("isPlatformAdmin"),
            isPlatformAdmin = json.optBoolean("isPlatformAdmin"),
        )

    /**
     * Without a "meeting" object, a stub holding only the code is parsed, giving the title
     * "Meeting" and a room url built from that code.
     */
    private fun parseMeeting(json: JSONObject, code: String): MeetingInfo =
        MeetingInfo(
            meeting = parseMeetingInfo(json.optJSONObject("meeting") ?: JSONObject().put("code", code)),
            recap = json.optJSONObject("recap")?.let {
                // A missing "recap" object yields an empty Recap rather than null.
                Recap(
                    text = it.optString("text"),
                    generatedAt = it.optString("at"),
                    inProgress = it.optBoolean("enabled"),
                )
            } ?: Recap("", "", false),
            participants = json.optJSONArray("participants").mapObjects {
                // The participant's name falls back to the email when both display-name keys are
                // blank.
                Participant(
                    name = it.optString("display_name").ifBlank { it.optString("displayName") }.ifBlank { it.optString("email") },
                    email = it.optString("email"),
                    status = it.optString("status", "joined"),
                )
            },
            messages = json.optJSONArray("messages").mapObjects {
                ChatMessage(
                    id = it.optLong("id"),
                    body = it.optString("body"),
                    createdAt = it.optString("created_at"),
                    senderName = it.optString("display_name").ifBlank { it.optString("email") },
                    senderEmail = it.optString("email"),
                )
            },
            isHost = json.optJSONObject("self")?.optBoolean("isHost") ?: false,
        )

    /**
     * The cast succeeds for every call in this class, because mapObjects only hands over
     * JSONObject entries.
     */
    private fun Any?.toMeeting(): Meeting = parseMeetingInfo(this as JSONObject)

    /**
     * Also used directly on createApiKey's reply, where "key" may carry the full secret that list
     * entries lack.
     */
    private fun Any?.toApiKey(): ApiKey =
        this.let {
            val json = it as JSONObject
            ApiKey(
                id = json.optLong("id"),
                name = json.optString("name").ifBlank { "API key" },
                keyPrefix = json.optString("keyPrefix"),
                createdAt = json.optString("createdAt"),
                lastUsedAt = json.optString("lastUsedAt"),
                revoked = json.optBoolean("revoked"),
                key = json.optString("key"),
            )
        }

    private fun Any?.toOrganization(): Organization =
        this.let {
            val json = it as JSONObject
            Organization(
                id = json.optLong("id"),
                name = json.optString("name").ifBlank { "Organization" },
                domain = json.optString("domain"),
                userCount = json.optInt("user_count"),
                meetingCount = json.optInt("meeting_count"),
                createdAt = json.optString("created_at"),
            )
        }

    /**
     * A null array gives an empty list, and non-object entries are dropped, so [obj, 3, obj] maps
     * to two items.
     */
    private fun <T : Any> JSONArray?.mapObjects(mapper: (JSONObject) -> T): List<T> {
        val array = this ?: return emptyList()
        return (0 until array.length()).mapNotNull { index ->
            array.optJSONObject(index)?.let(mapper)
        }
    }

    /**
     * Form-style encoding is used, so spaces become "+" and '/' becomes "%2F", which keeps a code
     * within one path segment.
     */
    private fun String.encodeParam(): String = URLEncoder.encode(this, StandardCharsets.UTF_8.name())

    /**
     * Carries only what callers use from a successful reply: the full body text and the cookie
     * headers.
     */
    private data class ApiResponse(
        val body: String,
        // Set-Cookie header values of the response
        val headers: List<String>,
    )

    companion object {
        // Content type for every request body that sendRequest sends.
        val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
        // Cookie name that login looks for in Set-Cookie and that sendRequest requires before
        // replaying a stored value.
        private const val SESSION_COOKIE_NAME = "finitemeet_session"
    }
}
