/*
 * Runs many two-argument suspend bodies from one class: caseIndex picks the body, arg1 to arg3
 * hold its captured values, and label records where a suspended body resumes. invoke builds a
 * fresh instance through i, which copies the captured values and may swap one for the first invoke
 * argument, then calls k with Unit. k runs the body until it returns Unit or
 * gu.COROUTINE_SUSPENDED, and on resumption is called again with the result. Each body sets label
 * before a suspending call; its resume branch passes the result to a61.o and carries on, and any
 * other label goes to m2.o. Body 0 queues a rect request and cancels queued ones it only partly
 * overlaps, bodies 2 and 4 clean up whether their call succeeds or throws, body 9 drains a channel
 * and closes it, and body 10 flips an item's locked flag and retries writing the result or an
 * error into uiState.
 */
package unnamed

import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Suspend lambda shared by several coroutine bodies; [caseIndex] selects the body that runs,
 * [arg1], [arg2] and [arg3] hold the values captured for it.
 */
class CoroutineStateMachine : sl1, (Any?, Any?) -> Any? {

    /**
     * Picks both the body k runs and the branch i uses to copy this instance. Values 0 to 16 have
     * their own bodies and any other value runs the else body. The source-only constructor always
     * sets it to 9.
     */
    val caseIndex: Int

    /**
     * Keeps all three captured values; i uses it for bodies 0, 2, 5, 7 and 8.
     */
    constructor
            (arg1: Any?, arg2: Any?, arg3: Any?, completion: rs?, caseIndex: Int)
            : super(2, completion) {
        this.caseIndex = caseIndex
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    /**
     * Leaves arg1 null. i's else branch sets arg1 to the invoke value right after construction,
     * and body 5 uses this constructor to build a body 4 instance whose arg1 is filled the same
     * way.
     */
    constructor(
        arg2: Any?, arg3: Any?,
        completion: rs?,
        caseIndex: Int
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.arg2 = arg2
        this.arg3 = arg3
    }

    /**
     * Used by i for body 9 only. arg1 and arg2 start null, and body 9 fills them with the channel
     * and its iterator before each suspension.
     */
    constructor(
        arg3: di,
        completion: rs?
    ) : super(2, completion) {
        this.caseIndex = 9
        this.arg3 = arg3
    }

    /**
     * 0 means the body has not started. A body sets 1 (body 7 may set 2) just before its
     * suspending call, so the next k call takes the resume branch. Any other value ends in m2.o.
     */
    var label = 0

    /**
     * arg1 and arg2 are var because body 9 keeps its channel and iterator in them across
     * suspensions and body 10 clears arg1; arg3 is fixed by every constructor.
     */
    var arg1: Any? = null
    var arg2: Any? = null
    val arg3: Any?

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (i(p2 as rs, p1) as CoroutineStateMachine).k(Unit)

    /**
     * A fresh instance is created for each invocation, so label and the fields rewritten by bodies
     * 9 and 10 are never shared between runs. Bodies 0, 2, 5 and 8 copy all three captured
     * values. Body 7 copies arg1 and arg2 and takes the invoke value (its producer) as arg3. Body 9
     * keeps only the source. Every other body takes the invoke value as arg1.
     */
    override fun i(completion: rs?, value: Any?): rs = when (caseIndex) {
        0, 2, 5, 8 -> CoroutineStateMachine(
            arg1,
            arg2,
            arg3,
            completion,
            caseIndex
        )

        7 -> CoroutineStateMachine(arg1, arg2, value, completion, caseIndex)

        9 -> CoroutineStateMachine(
            arg3 as di,
            completion
        )

        else -> CoroutineStateMachine(
            arg2,
            arg3,
            completion,
            caseIndex
        ).also { it.arg1 = value }
    }

    /**
     * Runs one step of the body chosen by caseIndex. It returns gu.COROUTINE_SUSPENDED when the
     * body pauses and Unit when it finishes. returnValue is still null on the m2.o path.
     */
    override fun k(result: Any?): Any? {
        var returnValue: Any? = null
        when (caseIndex) {

            // Queues a rect request on node.q and suspends until its continuation is resumed. It
            // finishes at once when the first rect read is null or when container.D0 accepts that
            // rect.
            0 -> {
                val unit = Unit
                val node = arg1 as lh
                val suspended = gu.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        m2.o("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    a61.o(result)
                } else {
                    a61.o(result)
                    val container = node.q
                    val coordinates = arg2 as hv0
                    val boundsProvider = arg3 as () -> Any?
                    val localRect = ih(node, coordinates, boundsProvider)
                    // Set before localRect is read, so a suspension anywhere below resumes in the
                    // state-1 branch.
                    this.label = 1
                    // The rect is read twice: this read decides whether a request is needed. If
                    // the second read at the queue step is null, the continuation gets Unit
                    // straight away and nothing is queued.
                    val rect = localRect.invoke() as j71?
                    var outcome: Any?
                    if (rect != null && !container.D0(rect, container.x)) {
                        val intercepted = f7.u(this)
                        val continuation = yj(1, intercepted)
                        continuation.v()
                        // Each queue entry pairs a rect provider (read back through .a) with its
                        // continuation (read back through .b), so the walk below can both compare
                        // rects and cancel waiting calls.
                        val request = wr(localRect, continuation)
                        val requests = container.t
                        val queue = requests.a
                        val requestRect = localRect.invoke() as j71?
                        if (requestRect == null) {
                            continuation.f(unit)
                        } else {
                            continuation.x(l7(requests, 10, request))
                            // When the starting index is below 0 the walk is skipped and the
                            // request goes to position 0.
                            val lastIndex = queue.f - 1
                            var index = ld0(0, lastIndex, 1).e
                            // Walk the queue from the newest request and insert after the first one that contains this rect
                            run insert@{
                                // Each pass compares the new rect with the entry at index, moving
                                // from higher to lower indices. Entries whose provider now returns
                                // null are only passed over.
                                if (index >= 0) {
                                    while (true) {
                                        val existingRect = (queue.d[index] as wr).a.invoke() as j71?
                                        if (existingRect != null) {
                                            val intersection = requestRect.d(existingRect)
                                            // The intersection equals the new rect, so the new
                                            // rect lies inside the existing one. Example: new rect
                                            // inside entry 2 of a four-entry queue is inserted at
                                            // 3, and return@insert skips the fallback insert at
                                            // position 0.
                                            if (intersection == requestRect) {
                                                queue.a(index + 1, request)
                                                return@insert
                                            }
                                            // The existing rect is also not inside the new one, so
                                            // the two only partly overlap or are disjoint. The
                                            // interruption is then handed to every queued
                                            // continuation from the newest down to this index.
                                            if (intersection != existingRect) {
                                                // Example: queue of four entries (indices 0 to 3)
                                                // and a partial overlap at index 1. Entries 3, 2 and
                                                // 1 each get h(interruption), in that order. The
                                                // loop does not remove them, and the walk then goes
                                                // on to index 0.
                                                val interruption = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                var cancelIndex = queue.f - 1
                                                if (index <= cancelIndex) {
                                                    while (true) {
                                                        (queue.d[cancelIndex] as wr).b.h(interruption)
                                                        if (cancelIndex == index) {
                                                            break
                                                        }
                                                        cancelIndex--
                                                    }
                                                }
                                            }
                                        }
                                        // Reaching index 0 without finding an enclosing entry
                                        // means the request becomes the first element.
                                        if (index == 0) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                queue.a(0, request)
                            }
                            // container.E0() is called only while container.y is false.
                            if (!container.y) {
                                container.E0()
                            }
                        }
                        // Any value other than gu.COROUTINE_SUSPENDED is replaced with Unit, so
                        // this body only ever yields Unit or the suspension marker.
                        outcome = continuation.t()
                        if (outcome !== suspended) {
                            outcome = unit
                        }
                    } else {
                        outcome = unit
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                returnValue = unit
                return returnValue
            }

            // Builds a channel from the source's capacity and overflow and starts producer y41 on
            // it with block el(source, null, 0). It then passes the collector and producer to
            // cq0.R with true, suspending if that call suspends.
            1 -> {
                val unit = Unit
                val suspended = gu.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        m2.o("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    a61.o(result)
                } else {
                    a61.o(result)
                    val scope = arg1 as fu
                    val collector = arg2 as u40
                    val source = arg3 as fl
                    val context = source.d
                    val capacity = source.e
                    // A capacity of -3 is replaced with -2; every other value passes through
                    // unchanged.
                    val bufferCapacity = if (capacity == -3) -2 else capacity
                    val overflow = source.f
                    val start = iu.ATOMIC
                    val block = el(source, null, 0)
                    val channel = fe0.b(bufferCapacity, 4, overflow)
                    // Merges the scope's context from scope.k() with the source's own context
                    // source.d before the producer is created.
                    val combinedContext = mr1.E(scope.k(), context, true)
                    val defaultDispatcher = wx.a
                    // wx.a is added only when the merged context is not already wx.a and has no
                    // r00.u element; otherwise the merged context is used as is.
                    val producerContext =
                        if (combinedContext !== defaultDispatcher && combinedContext.s(r00.u) == null) combinedContext.q(defaultDispatcher) else combinedContext
                    val producer = y41(producerContext, channel)
                    // The producer is started before label is set and before cq0.R is called, so
                    // it is already running when the collector is handed to cq0.R.
                    producer.k0(start, producer, block)
                    this.label = 1
                    val emitted = cq0.R(collector, producer, true, this)
                    if ((if (emitted !== suspended) unit else emitted) === suspended) {
                        return suspended
                    }
                }
                returnValue = unit
                return returnValue
            }

            2 -> {
                // owner, pool and holder are read before the label check, so the cleanup below can
                // reach them on both the first pass and the resume pass.
                val owner = arg3 as h41
                val pool = arg2 as oo
                val holder = pool.A
                val suspended = gu.COROUTINE_SUSPENDED
                val state = this.label
                val failure: Throwable?
                if (state != 0) {
                    if (state != 1) {
                        m2.o("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    // a61.o runs inside the try, so whatever it throws is caught and the cleanup
                    // below still runs before it is rethrown.
                    failure = try {
                        a61.o(result)
                        null
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    a61.o(result)
                    failure = try {
                        val loader = arg1 as aa1
                        this.label = 1
                        if (loader.a(this) === suspended) {
                            return suspended
                        }
                        null
                    } catch (e: Throwable) {
                        e
                    }
                }
                // Runs after loader.a completes or throws, but not while suspended: the early
                // return above skips it until resumption. A caught failure is rethrown only after
                // both cleanup calls.
                holder.g(owner)
                ge0.H(pool)
                if (failure != null) {
                    throw failure
                }
                returnValue = Unit
                return returnValue
            }

            // Builds qt(scope, first, second, null) and passes it to fv.q, suspending if fv.q
            // does.
            3 -> {
                val suspended = gu.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        m2.o("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    a61.o(result)
                } else {
                    a61.o(result)
                    val scope = arg1 as wl1
                    val first = arg2 as en1
                    val second = arg3 as ao1
                    val block = qt(scope, first, second, null)
                    this.label = 1
                    if (fv.q(block, this) === suspended) {
                        return suspended
                    }
                }
                returnValue = Unit
                return returnValue
            }

            // Sets active (the d of the ew in arg2) to true, runs block with scope, and sets it
            // back to false whether block finishes or throws. Body 5 builds this body with the ew
            // as arg2 and block as arg3, and scope arrives as the invoke value in arg1.
            4 -> {
                val active = (arg2 as ew).d
                val suspended = gu.COROUTINE_SUSPENDED
                val state = this.label
                val failure: Throwable?
                if (state != 0) {
                    if (state != 1) {
                        m2.o("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    failure = try {
                        a61.o(result)
                        null
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    a61.o(result)
                    val scope = arg1 as ed1
                    // Set only on the first pass; the resume pass leaves it true until the reset
                    // below.
                    active.setValue(true)
                    failure = try {
                        val block = arg3 as (Any?, Any?) -> Any?
                        this.label = 1
                        if (block(scope, this) === suspended) {
                            return suspended
                        }
                        null
                    } catch (e: Throwable) {
                        e
                    }
                }
                // Reached on both paths after block has ended, so active is reset before any
                // failure is rethrown.
                active.setValue(false)
                if (failure != null) {
                    throw failure
                }
                returnValue = Unit
                return returnValue
            }

            // Wraps block in a body 4 instance, so active is toggled around it. That instance goes
            // to gu0 with priority, owner.c and owner.b, and gu0 is run through fv.q.
            5 -> {
                val suspended = gu.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        m2.o("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    a61.o(result)
                } else {
                    a61.o(result)
                    val owner = arg1 as ew
                    val mutex = owner.c
                    val receiver = owner.b
                    val priority = arg2 as du0
                    val block = arg3 as (Any?, Any?) -> Any?
                    val inner = CoroutineStateMachine(owner, block, null, 4)
                    this.label = 1
                    if (fv.q(gu0(priority, mutex, inner, receiver, null), this) === suspended) {
                        return suspended
                    }
                }
                returnValue = Unit
                return returnValue
            }

            // Collects the flow from bt0.a into l40(list, scope, handler, 0), with list starting
            // empty. The return of jh1.k is not checked and the marker is returned
            // unconditionally, so this body completes only when resumed, with Unit.
            6 -> {
                val suspended = gu.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        a61.o(result)
                        returnValue = Unit
                    } else {
                        m2.o("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    a61.o(result)
                    val scope = arg1 as fu
                    val list = ArrayList<Any?>()
                    val flow = (arg2 as bt0).a
                    val handler = arg3 as p40
                    val collector = l40(list, scope, handler, 0)
                    this.label = 1
                    jh1.k(flow, collector, this)
                    returnValue = suspended
                }
                return returnValue
            }

            // target is the invoke value, as set in i. When ge0.q(context, z10.d) is true the flow
            // is collected straight into v40(target, 0) under label 1. Otherwise f(flow, target,
            // null, 15) runs through mr1.j0 with context under label 2. Both labels share one
            // resume branch.
            7 -> {
                val target = arg3 as x41
                val flow = arg2 as t40
                val context = arg1 as wt
                val suspended = gu.COROUTINE_SUSPENDED
                val state = this.label
                if (state == 0) {
                    a61.o(result)
                    if (ge0.q(context, z10.d)) {
                        val collector = v40(target, 0)
                        this.label = 1
                        if (flow.c(collector, this) === suspended) {
                            return suspended
                        }
                    } else {
                        val block = f(flow, target, null, 15)
                        this.label = 2
                        if (mr1.j0(context, block, this) === suspended) {
                            return suspended
                        }
                    }
                } else {
                    if (state != 1 && state != 2) {
                        m2.o("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    a61.o(result)
                }
                returnValue = Unit
                return returnValue
            }

            // Calls receiver.a(value) and, once it completes, either at once or on resumption,
            // calls onDone.a() when arg3 is not null.
            8 -> {
                val suspended = gu.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        m2.o("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    a61.o(result)
                } else {
                    a61.o(result)
                    val receiver = arg1 as bt0
                    val value = arg2 as sd0
                    this.label = 1
                    if (receiver.a(value, this) === suspended) {
                        return suspended
                    }
                }
                // Not reached when receiver.a or a61.o throws, so onDone runs only after a normal
                // completion.
                val onDone = arg3 as ey?
                if (onDone != null) {
                    onDone.a()
                }
                returnValue = Unit
                return returnValue
            }

            // Drains source through iterator ci. For each element it calls iterator.c(), clears
            // k80.b and calls gi1.a() when the observer reports pending work. It then closes the
            // channel with null, or with a cancellation when any step failed.
            9 -> {
                val suspended = gu.COROUTINE_SUSPENDED
                val state = this.label
                val channel: dl
                var failure: Throwable? = null
                lateinit var iterator: ci
                var next: Any? = null
                if (state != 0) {
                    if (state != 1) {
                        m2.o("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    // Locals do not survive a suspension, so the channel and iterator are restored
                    // from arg1 and arg2, where the first pass and the loop store them.
                    iterator = arg2 as ci
                    channel = arg1 as dl
                    try {
                        a61.o(result)
                        // The resumed result is the value iterator.b produced, later read as a
                        // Boolean to decide whether another element exists.
                        next = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    a61.o(result)
                    val source = arg3 as di
                    channel = source
                    try {
                        iterator = ci(source)
                        // Stored before each suspending call so the state-1 branch can restore
                        // them.
                        arg1 = channel
                        arg2 = iterator
                        this.label = 1
                        next = iterator.b(this)
                        if (next === suspended) {
                            returnValue = suspended
                            return returnValue
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure == null) {
                    while (true) {
                        var hasPendingChanges = false
                        try {
                            // false ends the loop with no failure, which leads to channel.c(null).
                            if (!(next as Boolean)) {
                                break
                            }
                            iterator.c()
                            k80.b.set(false)
                            // gi1.b guards the read of the observer from gi1.i; the flag is true
                            // only when that observer is not null and its h() returns true.
                            // gi1.a() is then called outside the lock.
                            hasPendingChanges = synchronized(gi1.b) {
                                val observer = (gi1.i.get() as j80).h
                                observer != null && observer.h()
                            }
                        } catch (e: Throwable) {
                            failure = e
                            break
                        }
                        if (hasPendingChanges) {
                            try {
                                gi1.a()
                            } catch (e: Throwable) {
                                failure = e
                                break
                            }
                        }
                        try {
                            arg1 = channel
                            arg2 = iterator
                            this.label = 1
                            next = iterator.b(this)
                            if (next === suspended) {
                                returnValue = suspended
                                return returnValue
                            }
                        } catch (e: Throwable) {
                            failure = e
                            break
                        }
                    }
                }
                // failure gathers anything thrown by a61.o, the iterator calls, the lock block or
                // gi1.a. The first one stops the loop.
                val cause = failure
                if (cause == null) {
                    channel.c(null)
                    return Unit
                }
                var cancellation: CancellationException? = null
                try {
                    // Throwing inside try and closing in finally makes channel.c run before the
                    // exception leaves k, and the original cause, not the wrapper, is what
                    // propagates.
                    throw cause
                } finally {
                    // Example: a CancellationException cause is passed to channel.c as it is. An
                    // IllegalStateException cause is wrapped in a new CancellationException with
                    // that message, and initCause links it to the original. returnValue is null on
                    // this path, so that check picks the wrapping case.
                    if (cause is CancellationException) {
                        cancellation = cause
                        returnValue = cancellation
                    }
                    if (returnValue == null) {
                        cancellation = CancellationException("Channel was consumed, consumer had failed")
                        returnValue = cancellation
                        cancellation.initCause(cause)
                    }
                    channel.c(cancellation)
                }
            }

            // Calls repository.setLocked with the item's id and the opposite of its locked flag.
            // On success it writes the returned details and a status label into uiState; on
            // failure it writes errorMessage into uiState. Either way the body ends with Unit.
            10 -> {
                val viewModel = arg2 as ItemViewModel
                val suspended = gu.COROUTINE_SUSPENDED
                val state = this.label
                var failure: Throwable? = null
                var response: Any? = null
                if (state != 0) {
                    if (state != 1) {
                        m2.o("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    try {
                        a61.o(result)
                        response = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    a61.o(result)
                    val details = arg3 as ItemDetails
                    try {
                        // Everything up to setLocked, casts included, is inside the try, so any
                        // exception becomes failure rather than leaving k.
                        val repository = viewModel.container.repository as ItemRepository
                        val item = details.item
                        val id = item.id
                        // Example: an item with locked true sends false, and its status later
                        // reads Unlocked if the returned item agrees.
                        val locked = !item.locked
                        // arg1 holds the invoke value, which this body never reads; it is set to
                        // null before the suspension.
                        arg1 = null
                        this.label = 1
                        response = repository.setLocked(id, locked, this)
                        if (response === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                var outcome: Any? = null
                if (failure == null) {
                    try {
                        // A response that is not ItemDetails fails this cast and is handled like
                        // any other failure.
                        outcome = response as ItemDetails
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure != null) {
                    // From here outcome is either the updated ItemDetails or an l91 wrapping the
                    // failure.
                    outcome = l91(failure)
                }
                // Each pass reads the latest value and builds a copy carrying updated and its
                // status, retrying until uiState.i accepts the pair of current and new value. The
                // status is Locked when the returned item is locked and Unlocked otherwise.
                if (outcome !is l91) {
                    val updated = outcome as ItemDetails
                    val uiState = viewModel.uiState
                    do {
                        val current = uiState.getValue()
                        val currentState = current as ItemUiState
                        val status = if (updated.item.locked) "Locked" else "Unlocked"
                    } while (!uiState.i(current,
                            ItemUiState.copy(currentState, false, false, null, false, null, false, false, false, updated, status, null, null,
                            false, 0, null, null, 129535)))
                }
                // m91.a runs for both kinds of outcome; the error update happens only when it
                // returns something other than null.
                val error = m91.a(outcome)
                if (error != null) {
                    val uiState = viewModel.uiState
                    do {
                        val current = uiState.getValue()
                    } while (!uiState.i(current,
                            ItemUiState.copy(current as ItemUiState, false, false, null, false, null, false, false, false, null, null,
                            ItemViewModel.errorMessage(viewModel, error), null, false, 0, null, null, 129023)))
                }
                returnValue = Unit
                return returnValue
            }

            // Calls receiver.a(scope, value, this) without checking its return and returns the
            // marker, so the body finishes with Unit only when resumed.
            11 -> {
                val suspended = gu.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        a61.o(result)
                        returnValue = Unit
                    } else {
                        m2.o("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    a61.o(result)
                    val scope = arg1 as fu
                    val receiver = arg2 as d71
                    val value = arg3 as ks0
                    this.label = 1
                    receiver.a(scope, value, this)
                    returnValue = suspended
                }
                return returnValue
            }

            // Collects the flow from bt0.a into iy(handler, 3, scope). The return of jh1.k is
            // ignored, so the body always suspends here and ends with Unit when resumed.
            12 -> {
                val suspended = gu.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        a61.o(result)
                        returnValue = Unit
                    } else {
                        m2.o("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    a61.o(result)
                    val scope = arg1 as fu
                    val flow = (arg2 as bt0).a
                    val handler = arg3 as ba
                    val collector = iy(handler, 3, scope)
                    this.label = 1
                    jh1.k(flow, collector, this)
                    returnValue = suspended
                }
                return returnValue
            }

            // Builds l7(scope, 25, owner) and passes it to receiver.b, suspending if that call
            // does.
            13 -> {
                val suspended = gu.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        m2.o("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    a61.o(result)
                } else {
                    a61.o(result)
                    val scope = arg1 as yd1
                    val receiver = arg2 as nz
                    val owner = arg3 as be1
                    val block = l7(scope, 25, owner)
                    this.label = 1
                    if (receiver.b(block, this) === suspended) {
                        return suspended
                    }
                }
                returnValue = Unit
                return returnValue
            }

            // Assigns scope to owner.h, then runs block with owner.i, so block starts only after h
            // is set.
            14 -> {
                val suspended = gu.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        m2.o("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    a61.o(result)
                } else {
                    a61.o(result)
                    val scope = arg1 as ed1
                    val owner = arg2 as be1
                    owner.h = scope
                    val block = arg3 as (Any?, Any?) -> Any?
                    val inner = owner.i
                    this.label = 1
                    if (block(inner, this) === suspended) {
                        return suspended
                    }
                }
                returnValue = Unit
                return returnValue
            }

            // A fresh vm holder gets cq0.e0(scope).v in its e field before se1 is built from
            // source, holder and target. The block then runs through cq0.t with scope.
            15 -> {
                val suspended = gu.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        m2.o("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    a61.o(result)
                } else {
                    a61.o(result)
                    val scope = arg1 as wl1
                    val value = cq0.e0(scope).v
                    val holder = vm()
                    holder.e = value
                    val source = arg2 as i31
                    val target = arg3 as en1
                    val block = se1(source, holder, target, null)
                    this.label = 1
                    if (cq0.t(scope, block, this) === suspended) {
                        return suspended
                    }
                }
                returnValue = Unit
                return returnValue
            }

            // Wraps the StateFlow in we1(source, 1), then ni1 and i31(4, block), and collects the
            // result into iy(handler, 5, scope).
            16 -> {
                val suspended = gu.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        m2.o("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    a61.o(result)
                } else {
                    a61.o(result)
                    val scope = arg1 as fu
                    val source = arg2 as StateFlow<*>
                    val producer = we1(source, 1)
                    val block = ni1(producer, null)
                    val flow = i31(4, block)
                    val handler = arg3 as eb
                    val collector = iy(handler, 5, scope)
                    this.label = 1
                    if (flow.c(collector, this) === suspended) {
                        return suspended
                    }
                }
                returnValue = Unit
                return returnValue
            }

            else -> {
                // Runs for any caseIndex outside 0 to 16. Creates an x41 from the MutableStateFlow
                // target and the scope's context and passes it to block; x41 is the same type body
                // 7 takes as its invoke value.
                val suspended = gu.COROUTINE_SUSPENDED
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        m2.o("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    a61.o(result)
                } else {
                    a61.o(result)
                    val scope = arg1 as fu
                    val block = arg2 as (Any?, Any?) -> Any?
                    val target = arg3 as MutableStateFlow<Any?>
                    val context = scope.k()
                    val producer = x41(target, context)
                    this.label = 1
                    if (block(producer, this) === suspended) {
                        return suspended
                    }
                }
                returnValue = Unit
                return returnValue
            }
        }
    }
}
