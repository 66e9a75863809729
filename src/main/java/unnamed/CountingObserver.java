/*
 * Counts the items an upstream emits and, when the upstream completes, sends that count downstream
 * as one value followed by completion; for example, three items then completion yield 3. An error
 * is forwarded without any count.
 */
package unnamed;

public final class CountingObserver implements Disposable, Observer3<Object> {
   public long count;
   public final Observer3<? super Long> downstream;
   public Disposable upstream;

   public CountingObserver(Observer3<? super Long> downstream) {
      this.downstream = downstream;
   }

   @Override
   public final void dispose() {
      this.upstream.dispose();
   }

   @Override
   public final boolean isDisposed() {
      return this.upstream.isDisposed();
   }

   @Override
   public final void onComplete() {
      this.downstream.onNext(this.count);
      this.downstream.onComplete();
   }

   @Override
   public final void onError(Throwable error) {
      this.downstream.onError(error);
   }

   @Override
   public final void onNext(Object value) {
      ++this.count;
   }

   @Override
   public final void onSubscribe(Disposable disposable) {
      // validate rejects a second subscription while one is already set, so downstream gets
      // onSubscribe only once.
      if (DisposableHelper.validate(this.upstream, disposable)) {
         this.upstream = disposable;
         this.downstream.onSubscribe(this);
      }

   }
}
