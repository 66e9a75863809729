/*
 * Callback that ignores its argument and, unless the emitter has been disposed, loads the owner's
 * value for its key and emits it as the emitter's single success; it returns Unit either way.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeferredResumer extends Lambda implements Function1 {
   public final BooleanSingleSubscriber $owner;
   public final TypedMarker $emitter;

   public DeferredResumer(BooleanSingleSubscriber owner, TypedMarker emitter) {
      super(1);
      this.$owner = owner;
      this.$emitter = emitter;
   }

   @Override
   public final Object invoke(Object value) {
      if (!((SingleObserverWrapper)this.$emitter).isDisposed()) {
         TypedMarker emitter = this.$emitter;
         BooleanSingleSubscriber owner = this.$owner;
         Object result = owner.owner.load(owner.key);
         ((SingleObserverWrapper)emitter).onSuccess(result);
      }

      return UnitValue.INSTANCE;
   }
}
