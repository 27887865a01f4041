package unnamed

/**
 * The main screen's state. The 31 constructor values are in the order of the positional
 * `copy(state, v0 .. v30, mask)` calls of the Java files; the body fields are the other names that
 * those files read for the same values.
 */
data class MeetingState(
    @JvmField val restoring: Boolean = false, // 0: the stored session is being checked
    @JvmField val signingIn: Boolean = false, // 1
    @JvmField val user: User? = null, // 2
    @JvmField val settingsOpen: Boolean = false, // 3
    @JvmField val meetings: List<Meeting> = emptyList(), // 4
    @JvmField val meetingsLoading: Boolean = false, // 5
    @JvmField val busy: Boolean = false, // 6: create, schedule or open a meeting
    @JvmField val sending: Boolean = false, // 7: a chat message
    @JvmField val info: MeetingInfo? = null, // 8: the open meeting
    @JvmField val status: String? = null, // 9
    @JvmField val error: String? = null, // 10
    @JvmField val availableUpdate: UpdateInfo? = null, // 11
    @JvmField val updateInProgress: Boolean = false, // 12
    @JvmField val updateProgress: Int = 0, // 13: percent
    @JvmField val updateError: String? = null, // 14
    @JvmField val updateMessage: String? = null, // 15
    @JvmField val recapLoading: Boolean = false, // 16
    @JvmField val recapStatus: String? = null, // 17
    @JvmField val session: String? = null, // 18: the shared account session found on the device
    @JvmField val apiKeysOpen: Boolean = false, // 19
    @JvmField val apiKeyLoading: Boolean = false, // 20
    @JvmField val apiKeys: List<ApiKey> = emptyList(), // 21
    @JvmField val apiKeyCreated: ApiKey? = null, // 22
    @JvmField val apiKeyError: String? = null, // 23
    @JvmField val adminOpen: Boolean = false, // 24
    @JvmField val adminLoading: Boolean = false, // 25
    @JvmField val adminMetrics: AdminMetrics? = null, // 26
    @JvmField val organizations: List<Organization> = emptyList(), // 27
    @JvmField val adminMessage: String? = null, // 28
    @JvmField val exporting: Boolean = false, // 29
    @JvmField val exportedCsv: String? = null, // 30: path of the last usage export
) {
    /** The Java files' `new MeetingState(-1)`: every value at its default. */
    constructor(@Suppress("UNUSED_PARAMETER") mask: Int) : this()

    @JvmField val loading: Boolean = busy
    @JvmField val joining: Boolean = sending
    @JvmField val activeMeeting: MeetingInfo? = info
    @JvmField val meetingInfo: MeetingInfo? = info
    @JvmField val meeting: Meeting? = info?.meeting
    @JvmField val roomCode: String? = info?.meeting?.id
    @JvmField val refreshing: Boolean = recapLoading
    @JvmField val requesting: Boolean = apiKeyLoading
    @JvmField val requestInFlight: Boolean = exporting
    @JvmField val message: String? = adminMessage
    // The back-press layers of the screen, topmost first: admin, API keys, settings.
    @JvmField val showError: Boolean = adminOpen
    @JvmField val showNotice: Boolean = apiKeysOpen
    @JvmField val showBanner: Boolean = settingsOpen
    // The update prompt's values, in position order 11 to 15.
    @JvmField val updateInfo: UpdateInfo? = availableUpdate
    @JvmField val updateAvailable: Boolean = updateInProgress
    @JvmField val updateVersion: String? = updateError
    @JvmField val updateNotes: String? = updateMessage

    companion object {
        /**
         * The Java files' copy. Bit i + 1 of mask set keeps value i of the state (bit 0 is unused,
         * as in the state-first numbering where the state is argument 0); a cleared bit takes the
         * value passed. Every call passes its non-default values where it clears the bit.
         */
        @JvmStatic
        fun copy(
            s: MeetingState, v0: Boolean, v1: Boolean, v2: User?, v3: Boolean, v4: List<Meeting>?,
            v5: Boolean, v6: Boolean, v7: Boolean, v8: MeetingInfo?, v9: String?, v10: String?,
            v11: UpdateInfo?, v12: Boolean, v13: Int, v14: String?, v15: String?, v16: Boolean,
            v17: String?, v18: String?, v19: Boolean, v20: Boolean, v21: List<ApiKey>?, v22: ApiKey?,
            v23: String?, v24: Boolean, v25: Boolean, v26: AdminMetrics?, v27: List<Organization>?,
            v28: String?, v29: Boolean, v30: String?, mask: Int,
        ): MeetingState {
            fun keep(i: Int) = mask and (1 shl (i + 1)) != 0
            return MeetingState(
                if (keep(0)) s.restoring else v0,
                if (keep(1)) s.signingIn else v1,
                if (keep(2)) s.user else v2,
                if (keep(3)) s.settingsOpen else v3,
                if (keep(4) || v4 == null) s.meetings else v4,
                if (keep(5)) s.meetingsLoading else v5,
                if (keep(6)) s.busy else v6,
                if (keep(7)) s.sending else v7,
                if (keep(8)) s.info else v8,
                if (keep(9)) s.status else v9,
                if (keep(10)) s.error else v10,
                if (keep(11)) s.availableUpdate else v11,
                if (keep(12)) s.updateInProgress else v12,
                if (keep(13)) s.updateProgress else v13,
                if (keep(14)) s.updateError else v14,
                if (keep(15)) s.updateMessage else v15,
                if (keep(16)) s.recapLoading else v16,
                if (keep(17)) s.recapStatus else v17,
                if (keep(18)) s.session else v18,
                if (keep(19)) s.apiKeysOpen else v19,
                if (keep(20)) s.apiKeyLoading else v20,
                if (keep(21) || v21 == null) s.apiKeys else v21,
                if (keep(22)) s.apiKeyCreated else v22,
                if (keep(23)) s.apiKeyError else v23,
                if (keep(24)) s.adminOpen else v24,
                if (keep(25)) s.adminLoading else v25,
                if (keep(26)) s.adminMetrics else v26,
                if (keep(27) || v27 == null) s.organizations else v27,
                if (keep(28)) s.adminMessage else v28,
                if (keep(29)) s.exporting else v29,
                if (keep(30)) s.exportedCsv else v30,
            )
        }

        /** The same copy under the name that the compiler gives the defaulted form. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            s: MeetingState, v0: Boolean, v1: Boolean, v2: User?, v3: Boolean, v4: List<Meeting>?,
            v5: Boolean, v6: Boolean, v7: Boolean, v8: MeetingInfo?, v9: String?, v10: String?,
            v11: UpdateInfo?, v12: Boolean, v13: Int, v14: String?, v15: String?, v16: Boolean,
            v17: String?, v18: String?, v19: Boolean, v20: Boolean, v21: List<ApiKey>?, v22: ApiKey?,
            v23: String?, v24: Boolean, v25: Boolean, v26: AdminMetrics?, v27: List<Organization>?,
            v28: String?, v29: Boolean, v30: String?, mask: Int,
        ): MeetingState = copy(s, v0, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13, v14, v15,
            v16, v17, v18, v19, v20, v21, v22, v23, v24, v25, v26, v27, v28, v29, v30, mask)
    }
}
