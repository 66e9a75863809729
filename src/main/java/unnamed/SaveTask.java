/*
 * One-argument callback that ignores its argument, loads the owner's key from the owner's store
 * and passes the result to callback as a success unless callback is disposed. It returns UnitValue
 * in every case.
 */
package unnamed;

public final class SaveTask extends AbstractLambda implements ResultFunction {
   public final SaveOwner owner;
   public final TypedMarker callback;

   public SaveTask(SaveOwner owner, TypedMarker callback) {
      super(1);
      this.owner = owner;
      this.callback = callback;
   }

   public final Object invoke(Object value) {
      if (!((SingleObserverWrapper)this.callback).isDisposed()) {
         TypedMarker callback = this.callback;
         Object loaded = this.owner.store.load(this.owner.key);
         ((SingleObserverWrapper)callback).onSuccess(loaded);
      }

      return UnitValue.INSTANCE;
   }
}
