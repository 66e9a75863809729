/*
 * Replays an array to a Matcher2 subscriber from the saved index field. drain sends every
 * remaining element with no demand count. slowPath stops once n elements are accepted, writes its
 * position back to index and subtracts what it emitted from the atomic request count. Both stop at
 * cancellation or a null element.
 */
package unnamed;

/**
 * Emits array elements in order from the saved index to a subscriber that may refuse items
 * ({@link Matcher2#matches}): only the accepted ones count against the demand. A null element ends
 * the stream with NullPointerException instead of onComplete.
 */
public final class ConditionalArraySubscription<T> extends AbstractArraySubscription<T> {
   public final Matcher2<? super T> subscriber;

   @Override
   public final void drain() {
      T[] array = this.array;
      int length = array.length;
      Matcher2<? super T> subscriber = this.subscriber;

      for (int i = this.index; i != length; ++i) {
         if (this.cancelled) {
            return;
         }

         T value = array[i];
         if (value == null) {
            subscriber.onError(new NullPointerException("The element at index " + i + " is null"));
            return;
         }

         // The result is ignored here, so refused elements are skipped just like accepted ones.
         subscriber.matches(value);
      }

      if (this.cancelled) {
         return;
      }

      subscriber.onComplete();
   }

   @Override
   public final void slowPath(long n) {
      T[] array = this.array;
      int length = array.length;
      int i = this.index;
      Matcher2<? super T> subscriber = this.subscriber;
      long emitted = 0L;

      while (true) {
         while (emitted != n && i != length) {
            if (this.cancelled) {
               return;
            }

            T value = array[i];
            if (value == null) {
               subscriber.onError(new NullPointerException("The element at index " + i + " is null"));
               return;
            }

            // A refused element still advances i: with n = 2 and elements A refused, B and C
            // accepted, i moves by 3 and emitted reaches 2.
            if (subscriber.matches(value)) {
               ++emitted;
            }
            ++i;
         }

         if (i == length) {
            if (!this.cancelled) {
               subscriber.onComplete();
            }

            return;
         }

         // Rereads the request count, since more can be requested while elements go out.
         n = this.get();
         // If more arrived, for example 2 requested and 2 emitted but get() now gives 5, the loop
         // goes on without resetting emitted, because n counts the total.
         if (emitted == n) {
            this.index = i;
            // The index is saved before this subtraction. The method exits only when no unmet
            // request is left; otherwise it starts a new round with emitted at zero.
            n = this.addAndGet(-emitted);
            if (n == 0L) {
               return;
            }

            emitted = 0L;
         }
      }
   }

   public ConditionalArraySubscription(Matcher2<? super T> subscriber, T[] array) {
      super(array);
      this.subscriber = subscriber;
   }
}
