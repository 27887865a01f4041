@file:JvmName("Effects")

package unnamed

// Stand-in for Compose's effect and state-collection plumbing: coroutines on the main thread that
// run an effect block, or that recompose a ComposeView whenever a state flow changes.

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Starts a LaunchedEffect block, a suspend (CoroutineScope) -> Any? function, on the main thread. */
@Suppress("UNCHECKED_CAST")
fun launch(block: Any): Job =
    GlobalScope.launch(Dispatchers.Main) { (block as suspend CoroutineScope.() -> Any?).invoke(this) }

/** Recomposes view each time flow emits. */
fun watch(flow: Flow<*>, view: ComposeView): Job = GlobalScope.launch(Dispatchers.Main) { flow.collect { view.schedule() } }
