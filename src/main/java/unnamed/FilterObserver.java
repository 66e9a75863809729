/*
 * Forwards items downstream while the predicate holds and ends the stream with onComplete
 * otherwise, disposing upstream. The done flag makes termination final: later onNext and
 * onComplete calls are dropped and a later onError goes to the global handler. A throwing
 * predicate disposes upstream and turns into onError.
 */
package unnamed;

public final class FilterObserver<T> implements Disposable, Observer3<T> {
   public final Observer3<? super T> downstream;
   /**
    * Set once a terminal signal has been sent downstream.
    */
   public boolean done;
   public final Filter<? super T> predicate;
   public Disposable upstream;

   public FilterObserver(Observer3<? super T> downstream, Filter<? super T> predicate) {
      this.downstream = downstream;
      this.predicate = predicate;
   }

   @Override
   public final void onSubscribe(Disposable disposable) {
      // Only a disposable accepted by validate is stored, and only then is this observer passed
      // downstream as its handle.
      if (DisposableHelper.validate(this.upstream, disposable)) {
         this.upstream = disposable;
         // Downstream receives this observer, so its dispose reaches upstream through dispose
         // below.
         this.downstream.onSubscribe(this);
      }

   }

   @Override
   public final void onError(Throwable error) {
      // An error after termination cannot go downstream, so it is reported globally.
      if (this.done) {
         Preconditions2.reportError(error);
      } else {
         this.done = true;
         this.downstream.onError(error);
      }

   }

   @Override
   public final void onComplete() {
      if (!this.done) {
         this.done = true;
         this.downstream.onComplete();
      }

   }

   @Override
   public final void onNext(T value) {
      if (!this.done) {
         boolean passed;
         try {
            passed = this.predicate.test(value);
         } catch (Throwable error) {
            // Fatal errors are rethrown; others stop upstream and are delivered as onError.
            Preconditions2.throwIfFatal(error);
            this.upstream.dispose();
            this.onError(error);
            return;
         }

         // The first rejected item completes the stream.
         if (passed) {
            this.downstream.onNext(value);
         } else {
            // done is set before completing, so items still arriving from upstream are ignored.
            this.done = true;
            this.upstream.dispose();
            this.downstream.onComplete();
         }
      }
   }

   @Override
   public final void dispose() {
      this.upstream.dispose();
   }

   @Override
   public final boolean isDisposed() {
      return this.upstream.isDisposed();
   }
}
