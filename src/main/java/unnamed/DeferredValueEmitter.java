/*
 * When invoked, fetches the value stored under the parent's key from the parent's source and emits
 * it as the emitter's success result, always returning Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class DeferredValueEmitter extends Lambda implements ResultFunction {
   public final ValueSource parent;
   public final SingleEmitter emitter;

   @Override
   public final Object invoke(Object o) {
      // A disposed emitter causes neither the load nor an emission, so work for a gone subscriber
      // is skipped.
      if (!((CreateEmitter) this.emitter).isDisposed()) {
         SingleEmitter emitter = this.emitter;
         ValueSource parent = this.parent;
         Object value = parent.source.load(parent.key);
         ((CreateEmitter) emitter).onSuccess(value);
      }

      return Unit.INSTANCE;
   }

   public DeferredValueEmitter(ValueSource parent, SingleEmitter emitter) {
      super(1);
      this.parent = parent;
      this.emitter = emitter;
   }
}
