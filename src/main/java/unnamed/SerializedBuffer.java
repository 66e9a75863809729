/*
 * Replay buffer that stores items in a list and replays them to each subscriber from that
 * subscriber's own saved position. The volatile size is read before items are fetched, so a drain
 * only reads entries counted in size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class SerializedBuffer<T> extends AtomicReference<Object> implements ReplaySubjectBuffer<T> {
   public final List<Object> items = new ArrayList<>(NullSafeObjects.a(16, "capacityHint"));
   public volatile boolean done;
   public volatile int size;

   // Replays buffered items to the subscriber; once done, the last item is the terminal notification.
   public final void drain(ReplayObserverDisposable<T> disposable) {
      // The work counter allows only one drainer at a time; other callers just raise it so the
      // active drainer makes another pass.
      if(disposable.getAndIncrement() == 0) {
         List<Object> list = this.items;
         SourceObserver<? super T> observer = disposable.a;
         // disposable.c holds the subscriber's next index between drains; null means no pass has
         // started yet, so it begins at 0.
         Integer storedIndex = (Integer)disposable.c;
         int start;
         if(storedIndex != null) {
            start = storedIndex.intValue();
         } else {
            start = 0;
            disposable.c = 0;
         }

         int missed = 1;

         while(true) {
            // Once d is set the subscriber is finished, so the saved index is cleared and nothing
            // more is delivered.
            if(disposable.d) {
               disposable.c = null;
               break;
            }

            int count = this.size;

            int index;
            for(index = start; index != count; ++index) {
               if(disposable.d) {
                  disposable.c = null;
                  return;
               }

               Object item = list.get(index);
               // Size is read again before the last item is treated as terminal; if the item is
               // still last, it goes to b() on completion or to a() with the error, and the
               // subscriber is marked finished.
               if(this.done && index + 1 == count) {
                  count = this.size;
                  if(index + 1 == count) {
                     if(NotificationLite.b(item)) {
                        observer.b();
                     } else {
                        observer.a(((StreamErrorNotification)item).a_3);
                     }

                     disposable.c = null;
                     disposable.d = true;
                     return;
                  }
               }

               observer.b((T)item);
            }

            if(index == this.size) {
               disposable.c = index;
               // Saves the position, then subtracts the passes already handled; a nonzero
               // remainder means new requests arrived, so the loop runs again from index.
               missed = disposable.addAndGet(-missed);
               if(missed != 0) {
                  start = index;
                  continue;
               }
               break;
            }

            // Size grew during this pass, so the loop resumes from index without releasing the
            // work counter.
            start = index;
         }
      }

   }
}
