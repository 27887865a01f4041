// Plain stand-ins for the renamed library types that PrefsStore's other kinds touch (profile
// installer callback, flows, springs, sparse and open hash maps, pointer input, text selection,
// keyboard): only the members those lines use. No job of the app reaches these kinds.
package unnamed

import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlin.coroutines.CoroutineContext

interface Chain {
    fun onResult(resultCode: Int, diagnosticsObj: Any?)

    fun logCompressedProfile()
}

interface ChainedFlow {
    fun getDelegate(): Chain

    suspend fun collectFlow(collector: Collectable): Any?
}

interface Source {
    fun get(index: Int): FloatAnimator

    suspend fun invokeFlow(collector: Emitter)
}

interface Collectable {
    suspend fun collectInto(emitter: Emitter)
}

interface Emitter

class ForwardingCollector(private val collector: Collectable, scope: Any?, kind: Int) : Collectable {
    override suspend fun collectInto(emitter: Emitter) = collector.collectInto(emitter)
}

class SafeEmitter(collector: Emitter, context: CoroutineContext) : Emitter {
    fun releaseIntercepted() {}
}

interface ValueProducer

class EmptyScope private constructor() {
    companion object {
        @JvmField val INSTANCE = EmptyScope()
    }
}

class ScopedValue(scope: Any, producer: ValueProducer)

open class FloatAnimator

class SpringFloatAnimator(dampingRatio: Float, stiffness: Float, threshold: Float) : FloatAnimator()

class VersionedHelper(kind: Int)

class LongObjectMap(capacity: Int?) {
    private val map = HashMap<Long, Any?>(capacity ?: 16)

    fun get(key: Long) = map[key]

    fun set(key: Long, value: Any?) {
        map[key] = value
    }

    fun remove(key: Long) = map.remove(key)
}

class OpenHashSet : HashSet<Any?>()

/**
 * An open-addressed map: one control byte per slot, eight to a metadata Long, below 0x80 when
 * the slot is used. Slots fill in order; a removed slot is not reused.
 */
class OpenHashMap {
    @JvmField var keys = arrayOfNulls<Any?>(8)
    @JvmField var values = arrayOfNulls<Any?>(8)
    @JvmField var metadata = LongArray(2) { EMPTY_GROUP }
    private var used = 0

    private fun indexOf(key: Any?) = (0 until used).firstOrNull { isUsed(it) && keys[it] == key } ?: -1

    private fun isUsed(index: Int) = (metadata[index shr 3] ushr ((index and 7) shl 3) and 0xffL) < 0x80L

    private fun mark(index: Int, control: Long) {
        val shift = (index and 7) shl 3
        metadata[index shr 3] = metadata[index shr 3] and (0xffL shl shift).inv() or (control shl shift)
    }

    /** The slot holding [key], or the inverse of a new slot reserved for it. */
    fun findInsertIndex(key: Any?): Int {
        val found = indexOf(key)
        if (found >= 0) return found
        if (used == keys.size) {
            keys = keys.copyOf(used * 2)
            values = values.copyOf(used * 2)
            metadata = metadata.copyOf(used / 4 + 1).also { it.fill(EMPTY_GROUP, metadata.size) }
        }
        mark(used, 0L)
        return (used++).inv()
    }

    fun get(key: Any?) = indexOf(key).let { if (it < 0) null else values[it] }

    fun remove(key: Any?) = indexOf(key).let { if (it < 0) null else removeValueAt(it) }

    fun removeValueAt(index: Int): Any? {
        val old = values[index]
        mark(index, 0x80L)
        keys[index] = null
        values[index] = null
        return old
    }

    private companion object {
        const val EMPTY_GROUP = -0x7f7f7f7f7f7f7f80L
    }
}

class PostedTask(private val kind: Int, private val target: Any) : Runnable {
    /** Kind 11 opens the keyboard for its view; kind 10 (side sheet) has nothing left to do. */
    override fun run() {
        if (kind == 11) {
            val view = target as View
            (view.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
        }
    }
}

class KeyboardControllerApi30(kind: Int, @JvmField var view: View?)

interface PositionCalculator {
    fun screenToLocal(position: Long): Long
}

class PointerSample(
    @JvmField val id: Long,
    @JvmField val uptime: Long,
    @JvmField val positionOnScreen: Long,
    @JvmField val position: Long,
    @JvmField val down: Boolean,
    @JvmField val pressure: Float,
    @JvmField val type: Int,
    @JvmField val historical: Any?,
    @JvmField val scrollDelta: Long,
    @JvmField val originalEventPosition: Long,
)

class PreviousPointer(@JvmField val uptime: Long, @JvmField val positionOnScreen: Long, @JvmField val down: Boolean)

class PointerChange(
    id: Long,
    uptime: Long,
    position: Long,
    down: Boolean,
    pressure: Float,
    previousUptime: Long,
    previousPosition: Long,
    previousDown: Boolean,
    type: Int,
    historical: Any?,
    scrollDelta: Long,
    originalEventPosition: Long,
)

/** Pointer samples of one event ([pointers]), or the changes made from them. */
class PointerEvents(kind: Int, @JvmField val pointers: Any?, source: Any?, consumed: Boolean)

class EditorValue

interface SelectionRule

enum class HandleMode { Cursor, Selection }

open class SelectionController {
    open fun adjustSelection(
        value: EditorValue, position: Long, isStartHandle: Boolean, previous: Boolean, rule: SelectionRule, touch: Boolean,
    ): Long = position

    open fun setHandleState(mode: HandleMode) {}
}

object TextRanges {
    /** A range packs start and end into one Long; it is collapsed when they are equal. */
    fun isCollapsed(range: Long) = ValueUtils.isCollapsed(range)
}
