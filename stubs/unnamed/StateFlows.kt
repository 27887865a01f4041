// Stand-in for the renamed kotlinx.coroutines state-flow names (StateStore / y32 mutable, pp1 the
// view model's view, hm2.g the MutableStateFlow factory): each is a real MutableStateFlow.
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A MutableStateFlow that also tells [listeners] after each change of its value: the composition
 * stand-in registers there to schedule a recomposition.
 */
open class StateStore<T> private constructor(private val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {

    constructor(initial: T) : this(MutableStateFlow(initial))

    override var value: T
        get() = flow.value
        set(value) {
            val old = flow.value
            flow.value = value
            if (old != value) changed()
        }

    override fun compareAndSet(expect: T, update: T): Boolean {
        val stored = flow.compareAndSet(expect, update)
        if (stored && expect != update) changed()
        return stored
    }

    /** The library's updateState: a null expect sets the value, otherwise compare-and-set. */
    @Suppress("UNCHECKED_CAST")
    fun update(expect: Any?, value: T): Boolean =
        if (expect == null) { this.value = value; true } else compareAndSet(expect as T, value)

    private fun changed() {
        for (listener in listeners) listener.run()
    }

    companion object {
        /** Run (on the thread that changed it) after any StateStore's value changes. */
        @JvmField
        val listeners = CopyOnWriteArrayList<Runnable>()
    }
}

open class y32<T>(initial: T) : StateStore<T>(initial) {
    /** compareAndSet under its renamed name. */
    @Suppress("UNCHECKED_CAST")
    fun k(expect: Any?, update: Any?): Boolean = compareAndSet(expect as T, update as T)
}

/** The view model's state flow over its store: reads and updates go to the same store. */
class pp1(store: y32<*>) : MutableStateFlow<MeetingState> by @Suppress("UNCHECKED_CAST") (store as MutableStateFlow<MeetingState>)

object hm2 {
    @JvmStatic
    fun <T> g(initial: T): y32<T> = y32(initial)
}
