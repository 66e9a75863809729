/*
 * Stores the subscription handle the source passes to accept and, once ready is set, reports it to
 * the source's callback under the source's lock; run asks the source to resume with this
 * connection.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ResumeConnection extends AtomicReference<Disposable> implements Runnable, ValueConsumer2 {
   public Disposable subscription;
   public long count;
   public boolean disposed;
   public boolean ready;
   public final ResumableSource<?> parent;

   public ResumeConnection(ResumableSource<?> parent) {
      this.parent = parent;
   }

   @Override
   public final void accept(Object value) {
      Disposable disposable = (Disposable) value;
      DisposableHelper.replace(this, disposable);
      synchronized (parent) {
         // Until ready is set, the handle is only stored and not reported.
         if (ready) {
            ((SubscribeCallback) parent.callback).onSubscribe(disposable);
         }
         return;
      }
   }

   @Override
   public final void run() {
      this.parent.resume(this);
   }
}
