package unnamed

/** The update as the screen's update prompt names it. */
interface UpdateState {
    val version: String
    val notes: String
}

/** An app update offered for download: its version, release notes and the package's address. */
data class UpdateInfo(override val version: String, override val notes: String, val url: String) : UpdateState
