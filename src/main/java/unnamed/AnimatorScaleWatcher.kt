package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AnimatorScaleWatcher(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val observer: ScaleObserver,
    private val changes: ReceiveChannel<*>,
    private val context: Context,
) {

    /**
     * Keeps [observer] registered while collected and emits the current `ANIMATOR_DURATION_SCALE`
     * each time a signal arrives on [changes].
     */
    fun observeScale(): Flow<Float> = flow {
        // Registered only while the flow is collected; the finally block unregisters on
        // completion, failure or cancellation.
        resolver.registerContentObserver(uri, false, observer)
        try {
            // Nothing is emitted until the first signal arrives, and each signal's payload only
            // triggers a fresh read.
            for (ignored in changes) {
                // Falls back to 1.0f when the setting has no value.
                emit(Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f))
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }

    /**
     * Emits the block's value, then re-evaluates it whenever an applied snapshot changes state it read,
     * emitting only values that differ from the last one.
     */
    fun <T> (() -> T).observeDistinct(): Flow<T> = flow {
        val readSet = MutableScatterSet<Any>()
        val readObserver: (Any) -> Unit = { readSet.add(it) }
        val appliedChanges = Channel<Set<Any>>(Channel.UNLIMITED)
        // Registered before the first read so changes applied during it are not lost; the
        // unlimited channel means trySend never fails for lack of room.
        val handle = Snapshot.registerApplyObserver { changed, _ -> appliedChanges.trySend(changed) }
        try {
            val firstSnapshot = Snapshot.takeSnapshot(readObserver)
            var last = try {
                firstSnapshot.enter(this@observeDistinct)
            } finally {
                firstSnapshot.dispose()
            }
            emit(last)
            while (true) {
                // Drain every pending change set and check whether any of them touched a read object.
                var found = false
                // Suspends for one change set, then takes the rest without suspending, so a burst
                // causes a single re-evaluation.
                var changed = appliedChanges.receive()
                while (true) {
                    found = found || readSet.any { it in changed }
                    changed = appliedChanges.tryReceive().getOrNull() ?: break
                }
                if (found) {
                    // Cleared so only objects read by the latest evaluation decide the next
                    // re-run.
                    readSet.clear()
                    val snapshot = Snapshot.takeSnapshot(readObserver)
                    val next = try {
                        snapshot.enter(this@observeDistinct)
                    } finally {
                        snapshot.dispose()
                    }
                    if (next != last) {
                        last = next
                        emit(last)
                    }
                }
            }
        } finally {
            handle.dispose()
        }
    }
}
