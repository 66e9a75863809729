/*
 * Passes a single-value source's result downstream only when a predicate accepts it. A rejected
 * value ends the sequence as an empty completion, and a predicate that throws turns into an error.
 * Errors and completions pass through unchanged, and disposal goes to the upstream, which is then
 * replaced by the DISPOSED marker.
 */
package unnamed;

public final class FilterObserver3<T> implements Disposable, ResultObserver3<T> {
   public Disposable upstream;
   public final ResultObserver3<? super T> downstream;
   public final Filter<? super T> predicate;

   @Override
   public final void onSubscribe(Disposable d) {
      // validate guards against a second upstream, so downstream gets onSubscribe once, with this
      // observer as its handle.
      if(DisposableHelper.validate(this.upstream, d)) {
         this.upstream = d;
         this.downstream.onSubscribe(this);
      }

   }

   @Override
   public final void onSuccess(T t) {
      boolean passed;
      try {
         passed = this.predicate.test(t);
      } catch (Throwable e) {
         // Fatal throwables are rethrown. Any other failure goes downstream as onError, and the
         // value is not emitted.
         Preconditions2.throwIfFatal(e);
         this.downstream.onError(e);
         return;
      }

      if(passed) {
         this.downstream.onSuccess(t);
         return;
      }

      // A rejected value completes with no value. For example, with the predicate x > 0, a value
      // of -1 gives onComplete.
      this.downstream.onComplete();
   }

   @Override
   public final void onError(Throwable t) {
      this.downstream.onError(t);
   }

   @Override
   public final void onComplete() {
      this.downstream.onComplete();
   }

   @Override
   public final void dispose() {
      // Swapping in DISPOSED before disposing makes isDisposed report true from then on.
      Disposable current = this.upstream;
      this.upstream = DisposableHelper.DISPOSED;
      current.dispose();
   }

   @Override
   public final boolean isDisposed() {
      return this.upstream.isDisposed();
   }

   public FilterObserver3(ResultObserver3<? super T> downstream, Filter<? super T> predicate) {
      this.downstream = downstream;
      this.predicate = predicate;
   }
}
