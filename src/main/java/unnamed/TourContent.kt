package unnamed

/**
 * The tour built for one user (TourCoroutine's default case): its sections and tips, and the
 * user's role ("member", "admin" or "platformadmin") that picks what the user sees.
 */
class TourContent(
    @JvmField val name: String,
    @JvmField val sections: List<TourSection>,
    @JvmField val tips: List<TourTip>,
    @JvmField val role: String,
) {
    /** No role set means everyone; otherwise only the roles listed. */
    fun isAvailableFor(roles: Set<String>?): Boolean = roles.isNullOrEmpty() || role in roles

    /** The tips this role may be offered, in order. */
    fun flatTips(): ArrayList<TourTip> = tips.filterTo(ArrayList()) { isAvailableFor(it.roles) }

    fun section(id: String?): TourSection? = sections.firstOrNull { it.id == id }

    /** The steps of [section] that this role sees. */
    fun stepsOf(section: TourSection): List<TourStep> = section.steps.filter { it.visible && isAvailableFor(it.roles) }
}

/**
 * One section of the tour: its steps, the roles it is for (null: everyone) and whether it opens by
 * itself for an unfinished tour.
 */
class TourSection(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val summary: String,
    @JvmField val steps: List<TourStep>,
    @JvmField val roles: Set<String>?,
    @JvmField val autoStart: Boolean,
) {
    /**
     * The builder's call, with its default-argument mask: bit 4 defaults the roles and bit 5
     * autoStart. "start" is built with 16, so its autoStart is passed, and the only value that
     * makes it differ from "manage" (48) is true: the decompiled line lost it, as it lost the
     * defaulted ones.
     */
    constructor(id: String, title: String, summary: String, steps: List<TourStep>, mask: Int) :
        this(id, title, summary, steps, null, mask and 32 == 0)
}

/**
 * One step: a card with a title and a body about the control tagged [anchor]. [roles] limits it to
 * those roles and [visible] is passed beside them for the platform-admin step.
 */
class TourStep(
    @JvmField val title: String,
    @JvmField val body: String,
    @JvmField val anchor: String?,
    @JvmField val roles: Set<String>?,
    @JvmField val visible: Boolean,
) {
    /** The builder's call: mask bit 2 defaults the anchor, bit 3 the roles, bit 4 visible (true). */
    constructor(title: String, body: String, anchor: String?, mask: Int) :
        this(title, body, if (mask and 4 != 0) null else anchor, null, true)
}

/**
 * A tip offered on its own, at most one every 20 hours: [section] is the section it tells of and
 * [roles] limits it to those roles.
 */
class TourTip(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val body: String,
    @JvmField val section: String?,
    @JvmField val roles: Set<String>?,
) {
    /**
     * The builder's call. Its masks (248, 200, 136) count eight parameters: the section and the
     * roles are bits 4 and 5, which set them free of bit 3 ("start" is passed with bit 3 set).
     * Bits 3, 6 and 7 belong to parameters the tour never reads, so they are not kept.
     */
    constructor(id: String, title: String, body: String, section: String?, roles: Set<String>?, mask: Int) :
        this(id, title, body, if (mask and 16 != 0) null else section, if (mask and 32 != 0) null else roles)
}
