/*
 * One-argument callback that ignores its argument, loads the value for the owner's tag and passes
 * it to the emitter as a success. It returns UnitValue in every case.
 */
package unnamed;

public final class ClosePopupTask extends AbstractLambda implements ResultFunction {
   public final SubscribeOnEmitter owner;
   public final TypedMarker emitter;

   public ClosePopupTask(SubscribeOnEmitter owner, TypedMarker emitter) {
      super(1);
      this.owner = owner;
      this.emitter = emitter;
   }

   public final Object invoke(Object value) {
      // A disposed emitter gets nothing, and the load is skipped as well.
      if (!((SingleObserverWrapper)this.emitter).isDisposed()) {
         TypedMarker emitter = this.emitter;
         Object loaded = this.owner.owner.load(this.owner.tag);
         ((SingleObserverWrapper)emitter).onSuccess(loaded);
      }

      return UnitValue.INSTANCE;
   }
}
