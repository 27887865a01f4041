package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/** The per-user key of the tour's progress: a prefix and the user's numeric id ("u42"). */
object IdFormatter {
    @JvmStatic
    fun format(prefix: String, id: Long): String = prefix + id
}

/** A point in time (epoch milliseconds) that TourCoroutine case 3 tests. */
open class Timestamp(@JvmField val millis: Long)

/** A timestamp that has run out. */
class ExpiredTimestamp(millis: Long) : Timestamp(millis)

/** A request that carries a setting's new value (TourCoroutine case 1). */
class TourRequest(@JvmField val value: String)

/**
 * One job at a time (TourCoroutine case 2): the case takes the running job out of [job] and hands
 * it to a RetryBlock that stops it before running [block]. The tour saves its progress through it;
 * the text field's cursor (SurfaceDrawLambda) keeps its job here with no block.
 */
class JobSlot @JvmOverloads constructor(@JvmField val block: (suspend () -> Unit)? = null) {
    @JvmField val job = AtomicReference<Job?>(null)
}

/** Kind 13: the replacement job a JobSlot launches; the replaced one is cancelled and awaited. */
class RetryBlock(
    private val previous: Any?,
    private val slot: Any?,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (previous as Job?)?.cancelAndJoin()
        (slot as JobSlot).block?.invoke()
    }
}

/**
 * Kind 21: the stored progress of a user read once more after TourCoroutine's quick load, and
 * applied while that user is still the current one and nothing has changed the progress since.
 */
class LoadStateBlock(
    private val vm: TourViewModel,
    private val userId: String,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    private val loaded = vm.getProgress()

    override suspend fun invoke(scope: CoroutineScope) {
        val stored = vm.store.readState(userId)
        if (vm.currentKey == userId && vm.getProgress() === loaded) vm.progress.setValue(stored)
    }
}
