/*
 * An observer that passes on only the values whose key, from keySelector, has not been seen
 * before, and records each key in seenKeys. It supports queue fusion. In fused mode onNext only
 * signals downstream with null, and poll does the filtering while draining the upstream queue.
 * seenKeys is cleared on completion, on error and on clear.
 */
package unnamed;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;

public final class DistinctKeyObserver<T, K> extends BasicFuseableObserver<T, T> {
   public final Function<? super T, K> keySelector;
   public final Collection<? super K> seenKeys;

   public DistinctKeyObserver(Observer<? super T> downstream, Function<? super T, K> keySelector, Collection<? super K> seenKeys) {
      super(downstream);
      this.keySelector = keySelector;
      this.seenKeys = seenKeys;
   }

   @Override
   public final int requestFusion(int mode) {
      return transitiveBoundaryFusion(mode);
   }

   @Override
   public final void onError(Throwable throwable) {
      // Once terminated, a second error cannot go downstream, so it goes to Preconditions2.onError
      // instead.
      if (this.done) {
         Preconditions2.onError(throwable);
         return;
      }
      this.done = true;
      this.seenKeys.clear();
      this.downstream.onError(throwable);
   }

   @Override
   public final void onComplete() {
      if (!this.done) {
         this.done = true;
         this.seenKeys.clear();
         this.downstream.onComplete();
      }
   }

   @Override
   public final void onNext(T value) {
      if (this.done) {
         return;
      }
      // sourceMode 0 means no fusion, so the key is checked here. For example, keys a, b, a let
      // the first two values through and drop the third.
      if (this.sourceMode == 0) {
         boolean added;
         try {
            Object key = ObjectHelper.requireNonNull(this.keySelector.apply(value), "The keySelector returned a null key");
            added = this.seenKeys.add((K) key);
         } catch (Throwable ex) {
            // A throwing selector or a null key ends the stream through fail.
            fail(ex);
            return;
         }
         if (added) {
            this.downstream.onNext(value);
            return;
         }
      } else {
         // In fused mode a null only signals that items are ready. Downstream then pulls them
         // through poll.
         this.downstream.onNext(null);
      }
   }

   @Override
   public final void clear() {
      this.seenKeys.clear();
      super.clear();
   }

   @Override
   public final T poll() throws Exception {
      Object value;
      // Skips values whose keys were already seen, until it finds a new key or the queue returns
      // null.
      do {
         value = this.qd.poll();
      } while (value != null && !this.seenKeys.add(ObjectHelper.requireNonNull(this.keySelector.apply((T) value), "The keySelector returned a null key")));
      return (T) value;
   }
}
