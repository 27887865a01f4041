// Stand-in for the renamed kotlinx.coroutines state-flow names (StateStore / y32 mutable, pp1 the
// view model's view, hm2.g the MutableStateFlow factory): each is a real MutableStateFlow.
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/** A MutableStateFlow; the composition learns of changes by collecting it. */
open class StateStore<T> private constructor(flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {

    constructor(initial: T) : this(MutableStateFlow(initial))

    /** The library's updateState: a null expect sets the value, otherwise compare-and-set. */
    @Suppress("UNCHECKED_CAST")
    fun update(expect: Any?, value: T): Boolean =
        if (expect == null) { this.value = value; true } else compareAndSet(expect as T, value)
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
