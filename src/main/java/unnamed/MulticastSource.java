/*
 * Joins each downstream observer to the PublishConnection held in the shared AtomicReference. When
 * none is held, or the current one's g() returns true, it builds and installs a new connection by
 * compare-and-set. The observer's PublishInnerDisposable is appended to the connection's d array
 * by copying it, retrying whenever another thread changes the array first.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class MulticastSource<T> implements ObservableItemSource<T> {
   public final AtomicReference<PublishConnection<T>> subscribers;

   @Override
   public void a(SourceObserver<? super T> downstream) {
      PublishInnerDisposable result = new PublishInnerDisposable<>(downstream);
      // Downstream gets its handle before joining, so it can already hold it when items arrive.
      downstream.a(result);

      while (true) {
         PublishConnection current = this.subscribers.get();
         if (current == null || current.g()) {
            PublishConnection next = new PublishConnection<>(this.subscribers);
            // Losing this race means another thread installed a connection; the loop starts over
            // and uses that one.
            if (!this.subscribers.compareAndSet(current, next)) {
               continue;
            }

            current = next;
         }

         while (true) {
            PublishInnerDisposable[] curr = (PublishInnerDisposable[]) current.d.get();
            // PublishConnection.b marks a connection that accepts no more subscribers; leave the inner loop and
            // look again.
            if (curr == PublishConnection.b) {
               break;
            }

            // Copy-on-write: an array of 2 becomes a new array of 3, with result at index 2.
            PublishInnerDisposable[] update = new PublishInnerDisposable[curr.length + 1];
            System.arraycopy(curr, 0, update, 0, curr.length);
            update[curr.length] = result;
            if (current.d.compareAndSet(curr, update)) {
               // Links the inner disposable to its connection. If result no longer holds null,
               // current.a(result) is called with it.
               if (!result.compareAndSet(null, current)) {
                  current.a(result);
               }

               return;
            }
         }
      }
   }

   public MulticastSource(AtomicReference<PublishConnection<T>> subscribers) {
      this.subscribers = subscribers;
   }
}
