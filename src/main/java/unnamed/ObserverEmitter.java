/*
 * Creates a new OperationListener for each subscription, registers it in the owner's listeners and
 * emits it to the observer. A ListenerRemover for that listener is attached as the emitter's
 * disposable.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.atomic.AtomicReference;

public final class ObserverEmitter<T> implements AsyncAction<OperationListener> {
   public final OperationRunner owner;

   public ObserverEmitter(OperationRunner owner) {
      this.owner = owner;
   }

   public final void run(TypedObserver<OperationListener> observer) {
      OperationListener listener = new OperationListener();
      CreateEmitter<OperationListener> emitter = (CreateEmitter) observer;
      if (!emitter.isDisposed()) {
         // The disposable is attached before registration, and both steps are skipped if the
         // observer has already disposed.
         DisposableHelper.set((AtomicReference) emitter, Preconditions2.toDisposable(new ListenerRemover(this, listener)));
         this.owner.listeners.add(listener);
      }

      // Disposal is checked again before emitting, so a subscriber that disposed in the meantime
      // gets no value.
      if (!emitter.isDisposed()) {
         emitter.onNext(listener);
      }

   }
}
