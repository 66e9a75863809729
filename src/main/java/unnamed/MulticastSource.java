/*
 * Subscribes each downstream to a shared d17 kept in subscribers. A new d17 is installed when the
 * field is null or current.g() is true. The downstream first receives its c17 through a(). The c17
 * is then appended to the d17's array by copy-on-write compare-and-set, with retries until it
 * succeeds or the array becomes d17.b.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class MulticastSource<T> implements cl6<T> {
   public final AtomicReference<d17<T>> subscribers;

   @Override
   public void a(el6<? super T> downstream) {
      c17 result = new c17<>(downstream);
      downstream.a(result);

      while (true) {
         d17 current = this.subscribers.get();
         if (current == null || current.g()) {
            d17 next = new d17<>(this.subscribers);
            // Losing this race means another subscriber installed a d17 first; the loop restarts
            // and reads that one.
            if (!this.subscribers.compareAndSet(current, next)) {
               continue;
            }

            current = next;
         }

         while (true) {
            c17[] curr = (c17[]) current.d.get();
            // Reaching the d17.b sentinel breaks out to read subscribers again rather than
            // appending.
            if (curr == d17.b) {
               break;
            }

            // Each attempt copies into an array one longer, so 2 subscribers become 3; a failed
            // compare-and-set rereads the array and tries again.
            c17[] update = new c17[curr.length + 1];
            System.arraycopy(curr, 0, update, 0, curr.length);
            update[curr.length] = result;
            if (current.d.compareAndSet(curr, update)) {
               // Links the c17 to its d17 only if its reference is still null; otherwise
               // current.a(result) is called with it.
               if (!result.compareAndSet(null, current)) {
                  current.a(result);
               }

               return;
            }
         }
      }
   }

   public MulticastSource(AtomicReference<d17<T>> subscribers) {
      this.subscribers = subscribers;
   }
}
