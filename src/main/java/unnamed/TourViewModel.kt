package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * The onboarding tour of the signed-in user. TourCoroutine's default case builds
 * [content] for the user's role, loads [progress] from the kind-26 store under the user's key and
 * opens the first auto-start section or offers a tip; every later change of progress is saved
 * there through a JobSlot (TourCoroutine case 2). The screens (TourScreen, DialogHost.catalog) show
 * the open [section] at [step], the [tip] on offer and the catalog.
 *
 * The root composition makes one with (context, scope) and calls TourScreen.effects each pass.
 */
class TourViewModel(@JvmField val store: PrefsStore, @JvmField val scope: CoroutineScope) {
    constructor(context: Context, scope: CoroutineScope) : this(PrefsStore(context, 26), scope)

    @JvmField val content = ObservableValue(null)
    @JvmField val progress = ObservableValue(TourProgress())

    /** The tip on offer. lastTipId keeps its id once it is dismissed: one tip a session at most. */
    @JvmField val tip = ObservableValue(null)
    @JvmField val lastTipId = ObservableValue(null)

    /** Set when the user skips a section: no tip follows in that session. */
    @JvmField val dismissed = ObservableValue(false)

    /** The section catalog; closeCatalog's method reference clears it under its other name. */
    @JvmField val catalogOpen = ObservableValue(false)
    @JvmField val tourVisible = catalogOpen

    /** The open section's id (null: none) and the index of its step on show. */
    @JvmField val section = ObservableValue(null)
    @JvmField val step = ObservableValue(0)

    /** The secure-window setting that TourCoroutine case 0 applies to MainActivity. */
    @JvmField val secureWindow = ObservableValue(false)

    /** Whose progress is loaded: TourCoroutine reloads it only when the key changes. */
    @JvmField var keyLoaded = false
    @JvmField var currentKey = ""

    private val saveSlot = JobSlot { store.saveState(currentKey, getProgress()) }

    fun getContent(): TourContent? = content.value as TourContent?

    fun getProgress(): TourProgress = progress.value as TourProgress

    /** Shows the new progress and saves it for the current user; a newer save replaces a pending one. */
    fun setProgress(value: TourProgress) {
        progress.value = value
        TourCoroutine(saveSlot, null, 2).invoke(scope, null)
    }

    fun openSection(id: String) {
        section.value = id
        step.value = 0
        catalogOpen.value = false
    }

    /** The steps of the open section that the user's role sees. */
    fun steps(): List<TourStep> {
        val tour = getContent() ?: return emptyList()
        return tour.section(section.value as String?)?.let { tour.stepsOf(it) } ?: emptyList()
    }

    /** The next step; after the last one the section is finished and saved as completed. */
    fun next() {
        val id = section.value as String? ?: return
        val at = step.value as Int
        if (at + 1 < steps().size) {
            step.value = at + 1
            return
        }
        section.value = null
        val p = getProgress()
        if (id !in p.completed) {
            setProgress(TourProgress(p.completed + id, p.dismissed, p.seen, p.lastTipAt, p.tipsEnabled, p.autoStarted))
        }
    }

    fun back() {
        val at = step.value as Int
        if (at > 0) step.value = at - 1
    }

    /** Closes the open section without finishing it. */
    fun skip() {
        section.value = null
        dismissed.value = true
    }

    fun openCatalog() {
        catalogOpen.value = true
    }

    fun closeCatalog() {
        tourVisible.value = false
    }

    fun setTip(value: TourTip) {
        tip.value = value
        lastTipId.value = value.id
    }

    /** Puts the tip away for good: saved among the dismissed ones. */
    fun dismissTip() {
        val shown = tip.value as TourTip? ?: return
        tip.value = null
        val p = getProgress()
        setProgress(TourProgress(p.completed, p.dismissed + shown.id, p.seen, p.lastTipAt, p.tipsEnabled, p.autoStarted))
    }

    /** Signing out ends the tour's session: the next user's progress is loaded afresh. */
    fun signedOut() {
        keyLoaded = false
        content.value = null
        section.value = null
        tip.value = null
        lastTipId.value = null
        dismissed.value = false
        catalogOpen.value = false
    }
}
