package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Renamed kotlin CoroutineContext (CoroutineScopeImpl is kotlinx's scope over one). */
public interface CoroutineContexts extends CoroutineContext {
}
