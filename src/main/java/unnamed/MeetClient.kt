package unnamed

import android.content.Context

/**
 * The client under the name MeetMonitorService and LoadTask use. MeetingApiClient does the work;
 * these are the names those callers call, each handing on in one line.
 */
internal open class FiniteMeetClient(context: Context) : MeetingApiClient(context), SessionStore {
    override fun hasSession(): Boolean = hasSessionCookie()

    /** Opening a meeting (LoadTask case 4) joins it. */
    suspend fun loadMeeting(code: String): MeetingInfo = joinMeeting(code)

    /** The 4-second poll (LoadTask's else branch) reads the meeting without joining again. */
    suspend fun pollMeeting(code: String): MeetingInfo = fetchMeeting(code)
}

/** The same client under the name MainActivity, BootReceiver and the container use. */
internal class MeetClient(context: Context) : FiniteMeetClient(context)

/** Whether a session is stored; MeetingViewModel checks it at start. */
interface SessionStore {
    fun hasSession(): Boolean
}
