/*
 * Turns a persistence action into an Observable by dispatching on its concrete type. A delete
 * queries the store by id, a save writes the id and bytes, and a clear empties the store. Every
 * branch reaches the store through the owner's context, and an unknown action type fails with
 * ProcessorException.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

import java.util.concurrent.TimeUnit;

public final class RequestMapper5<T, R> implements ThrowingFunction {
   public final RequestOwner owner;


   public RequestMapper5(RequestOwner owner) {
      this.owner = owner;
   }

   @Override
   public final Object apply(Object o) {
      SaveBase action = (SaveBase) o;
      Observable2 result;
      if (action instanceof DeleteAction) {
         PersistenceStore repository = this.owner.context.repository;
         NonEmptyString id = ((DeleteAction) action).id;
         // The store must be a PersistenceStoreImpl, since the interface reference is cast before
         // calling query, save or clear.
         result = ((PersistenceStoreImpl) repository).query(id).map(new BytesMapper(action)).toObservable();
      } else if (action instanceof SaveAction) {
         RequestContext context = this.owner.context;
         PersistenceStore repository = context.repository;
         SaveAction saveAction = (SaveAction) action;
         NonEmptyString id = saveAction.id;
         byte[] data = saveAction.data;
         context.clock.now(TimeUnit.MILLISECONDS);
         result = ((PersistenceStoreImpl) repository).save(id, data).andThen(ResponseMappers.INSTANCE).toObservable();
      } else {
         // Only DeleteAction, SaveAction and ClearAction are handled; anything else throws instead
         // of producing an Observable.
         if (!(action instanceof ClearAction)) {
            throw new ProcessorException();
         }
         result = ((PersistenceStoreImpl) this.owner.context.repository).clear().andThen(DefaultSchedulers.INSTANCE).toObservable();
      }
      return result;
   }
}
