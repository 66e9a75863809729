/*
 * Emits the elements of an array to one subscriber in order, then onComplete. It sends onError at
 * the first null element instead, and stops once cancelled. drain sends every element without
 * checking demand. slowPath sends at most the requested count, then settles that count against the
 * superclass's atomic demand counter.
 */
package unnamed;

public final class ArraySubscription<T> extends AbstractArraySubscription<T> {
   public final Subscriber<? super T> subscriber;

   @Override
   public final void drain() {
      T[] array = this.array;
      int length = array.length;
      Subscriber<? super T> subscriber = this.subscriber;

      // Starts at the saved index and checks cancel before each element, so no onNext follows a
      // cancel.
      for (int i = this.index; i != length; ++i) {
         if (this.cancelled) {
            return;
         }

         T value = array[i];
         if (value == null) {
            subscriber.onError(new NullPointerException("The element at index " + i + " is null"));
            return;
         }

         subscriber.onNext(value);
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
      Subscriber<? super T> subscriber = this.subscriber;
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

            subscriber.onNext(value);
            ++emitted;
            ++i;
         }

         if (i == length) {
            if (!this.cancelled) {
               subscriber.onComplete();
            }

            return;
         }

         // Demand used up: re-read it and settle what was emitted before continuing.
         n = this.get();
         // If no new demand came in, the index is saved before subtracting, so a later call
         // resumes there. Example: n=3, three emitted, counter 3, so addAndGet(-3) gives 0 and the
         // call ends. If demand grew, n is the larger total and emitting continues without
         // resetting emitted.
         if (emitted == n) {
            this.index = i;
            n = this.addAndGet(-emitted);
            if (n == 0L) {
               return;
            }

            emitted = 0L;
         }
      }
   }

   public ArraySubscription(Subscriber<? super T> subscriber, T[] array) {
      super(array);
      this.subscriber = subscriber;
   }
}
