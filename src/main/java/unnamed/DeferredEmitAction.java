/*
 * When invoked, evaluates the owner's tag through the owner's evaluator and emits the result as a
 * success on a single-value emitter, unless that emitter is already disposed. It always returns
 * the unit value.
 */
package unnamed;

public final class DeferredEmitAction extends AbstractLambda implements ResultFunction {
   public final ListSubscriber owner;
   public final TypedMarker emitter;

   @Override
   public final Object apply(Object obj) {
      // A disposed emitter is skipped without evaluating anything, so no value is computed for an
      // observer that has gone.
      if(!((SingleObserverWrapper)this.emitter).isDisposed()) {
         TypedMarker emitter = this.emitter;
         ListSubscriber owner = this.owner;
         ((SingleObserverWrapper)emitter).onSuccess(owner.owner.evaluate(owner.tag));
      }

      return UnitValue.INSTANCE;
   }

   public DeferredEmitAction(ListSubscriber owner, TypedMarker emitter) {
      super(1);
      this.owner = owner;
      this.emitter = emitter;
   }
}
