/*
 * Minimal CoroutineScope that exposes the context it was given; toString includes that context to
 * aid debugging.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeImpl implements CoroutineScope {
   public final CoroutineContext coroutineContext;

   public CoroutineScopeImpl(CoroutineContext context) {
      coroutineContext = context;
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      return coroutineContext;
   }

   @Override
   public final String toString() {
      return "CoroutineScope(coroutineContext=" + coroutineContext + ")";
   }
}
