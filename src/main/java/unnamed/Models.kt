package unnamed

// The data that MeetingApiClient parses from the server. Java callers read the fields directly,
// and several files read one value under another name: those names are fields holding the same
// value, declared after the constructor.

/**
 * A meeting as the server lists it. The code is the meeting's id everywhere in the app; the
 * schedule is read as "when" (invites) and "startTime" (calendar, cards).
 */
open class Meeting(
    @JvmField val code: String,
    @JvmField val title: String,
    @JvmField val scheduledFor: String,
    @JvmField val recurrence: String,
    @JvmField val locked: Boolean,
    @JvmField val createdBy: Long,
    @JvmField val hasEnded: Boolean,
    @JvmField val createdAt: String,
    @JvmField val updatedAt: String,
    @JvmField val url: String,
) : MeetingEntry() {
    @JvmField val id: String = code
    @JvmField val `when`: String = scheduledFor
    @JvmField val startTime: String = scheduledFor
    @JvmField val ended: Boolean = hasEnded
    @JvmField val subtitle: String = code
}

/**
 * The name the calendar export and the invite share cast a meeting to. MeetingApiClient creates
 * its meetings as this class, so each one is both a Meeting and a CalendarEvent.
 */
class CalendarEvent(
    code: String,
    title: String,
    scheduledFor: String,
    recurrence: String,
    locked: Boolean,
    createdBy: Long,
    hasEnded: Boolean,
    createdAt: String,
    updatedAt: String,
    url: String,
) : Meeting(code, title, scheduledFor, recurrence, locked, createdBy, hasEnded, createdAt, updatedAt, url)

/** One meeting opened: the meeting ("room" in the join code), its recap, people and chat. */
class MeetingInfo(
    @JvmField val meeting: Meeting,
    @JvmField val recap: Recap,
    @JvmField val participants: List<Participant>,
    @JvmField val messages: List<ChatMessage>,
    @JvmField val isHost: Boolean,
) : ParticipantGroup(participants) {
    @JvmField val room: Meeting = meeting
}

class Recap(
    @JvmField val text: String,
    @JvmField val generatedAt: String,
    @JvmField val inProgress: Boolean,
)

class Participant(
    @JvmField val name: String,
    @JvmField val email: String,
    @JvmField val status: String,
)

class ChatMessage(
    @JvmField val id: Long,
    @JvmField val body: String,
    @JvmField val createdAt: String,
    @JvmField val senderName: String,
    @JvmField val senderEmail: String,
)

/** The signed-in user; the tour reads the admin flags as "admin" and "platformAdmin". */
class User(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val email: String,
    @JvmField val role: String,
    @JvmField val isOrgAdmin: Boolean,
    @JvmField val isPlatformAdmin: Boolean,
) {
    @JvmField val admin: Boolean = isOrgAdmin
    @JvmField val platformAdmin: Boolean = isPlatformAdmin
}

/** An API key; [key] holds the secret only in the answer that created it. */
class ApiKey(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val keyPrefix: String,
    @JvmField val createdAt: String,
    @JvmField val lastUsedAt: String,
    @JvmField val revoked: Boolean,
    @JvmField val key: String,
)

/** Platform figures for the admin overview, which reads some of them under shorter names. */
class AdminMetrics(
    @JvmField val organizations: Int,
    @JvmField val users: Int,
    @JvmField val meetings: Int,
    @JvmField val liveMeetings: Int,
    @JvmField val liveParticipants: Int,
    @JvmField val meetingsLast24h: Int,
    @JvmField val meetingsLast7d: Int,
    @JvmField val captions: Int,
    @JvmField val messages: Int,
    @JvmField val retentionDays: Int,
    @JvmField val topOrganizations: List<TopOrganization>,
) {
    @JvmField val participants: Int = liveParticipants
    @JvmField val last24Hours: Int = meetingsLast24h
    @JvmField val last7Days: Int = meetingsLast7d
    @JvmField val chatMessages: Int = messages
}

class TopOrganization(
    @JvmField val name: String,
    @JvmField val domain: String,
    @JvmField val meetings: Int,
)

class Organization(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val domain: String,
    @JvmField val userCount: Int,
    @JvmField val meetingCount: Int,
    @JvmField val createdAt: String,
)

/** The server no longer knows the session: the app returns to sign-in. */
class SignInRequiredException(message: String) : IllegalStateException(message)

/** The server offers no AI recap; the recap card shows a fixed notice for it. */
class RecapNotEnabled(message: String = "AI recap is not enabled") : IllegalStateException(message)

/** The participant card's name for an opened meeting (ComposeBlock kind 0): its people. */
open class ParticipantGroup(@JvmField val members: List<Participant>)

/** The participant card's name for the meeting its action button acts on. */
open class MeetingEntry
