/*
 * Loads a value from the parent's source by the parent's key and delivers it as the single success
 * to the emitter. The load is skipped entirely once the emitter is disposed.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class DeferredCompletionEmitter extends Lambda implements ResultFunction {
   public final CompletionSource parent;
   public final SingleEmitter emitter;

   @Override
   public final Object apply(Object o) {
      // Checking first keeps a disposed subscriber from triggering a load; the load runs on
      // whichever thread calls apply.
      if (!((CreateEmitter) this.emitter).isDisposed()) {
         SingleEmitter emitter = this.emitter;
         CompletionSource parent = this.parent;
         Object value = parent.source.load(parent.key);
         ((CreateEmitter) emitter).onSuccess(value);
      }

      return kotlin.Unit.INSTANCE;
   }

   public DeferredCompletionEmitter(CompletionSource parent, SingleEmitter emitter) {
      super(1);
      this.parent = parent;
      this.emitter = emitter;
   }
}
