package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeImpl implements CoroutineScope {
   public final CoroutineContexts coroutineContext;

   public CoroutineScopeImpl(CoroutineContexts context) {
      coroutineContext = context;
   }

   @Override
   public final CoroutineContexts getCoroutineContext() {
      return coroutineContext;
   }

   @Override
   public final String toString() {
      // Produces text like "CoroutineScope(coroutineContext=ctx)".
      return "CoroutineScope(coroutineContext=" + coroutineContext + ")";
   }
}
