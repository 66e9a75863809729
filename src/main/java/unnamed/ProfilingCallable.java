/*
 * Callable wrapper that records its profiler name in the pending action queue state, runs the
 * delegate and then resets the pending actions.
 */
package unnamed;

import java.util.concurrent.Callable;

public class ProfilingCallable<V> implements Callable<V>, ContextualTask {
   public static final NoOpListener NOOP_LISTENER = new NoOpListener();
   public final Callable<V> delegate;
   public final QualifiedName profiler;

   @Override
   public V call() throws Exception {
      V result;
      try {
         QualifiedName profiler = this.profiler;
         SuppliedValue2 queueState = PendingActionQueue.QUEUE_STATE;
         queueState.update(new QueueAdder(profiler));
         result = this.delegate.call();
      } finally {
         // Runs in finally, so the state is reset even when the delegate throws.
         PendingActionQueue.resetPendingActions();
      }

      return result;
   }

   public ProfilingCallable(Callable<V> delegate, QualifiedName profiler) {
      this.delegate = delegate;
      this.profiler = profiler;
   }
}
