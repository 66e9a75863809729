/*
 * Base subscriber that forwards non-null values downstream only while get() is nonzero. When get()
 * is zero, it calls the subclass hook onBackpressure instead.
 */
package unnamed;

public abstract class BackpressureSubscriber2<T> extends BaseSubscriber<T> {
   @Override
   public final void onNext(T value) {
      if (serial.isDisposed()) return;
      NullPointerException nullPointer;
      if (value == null) {
         nullPointer = new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
         // A null value becomes a NullPointerException that is passed to tryOnError. If tryOnError
         // returns false, the exception goes to Preconditions2.reportError.
         if (!tryOnError(nullPointer)) {
            Preconditions2.reportError(nullPointer);
         }

      } else {
         // A nonzero counter lets the value through, and Preconditions2.produced is then called
         // with this and 1.
         if (this.get() != 0L) {
            this.downstream.onNext(value);
            Preconditions2.produced(this, 1L);
         } else {
            this.onBackpressure();
         }
      }
   }

   public abstract void onBackpressure();

   public BackpressureSubscriber2(Subscriber<? super T> subscriber) {
      super(subscriber);
   }
}
