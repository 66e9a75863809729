package unnamed;

public final class ObservableSource<T> extends BaseObservable<T> {
   public final Subscribable<T> source;
   public final CompletableSupplier upstream;

   public ObservableSource(Subscribable<T> source, CompletableSupplier upstream) {
      this.source = source;
      this.upstream = upstream;
   }

   @Override
   public final void subscribeActual(SingleObserver<? super T> observer) {
      CompletableSupplier upstream = this.upstream;
      AtomicDisposableObserver3 wrapper = new AtomicDisposableObserver3<>(observer, this.source);
      ((CompletableSource)upstream).subscribe(wrapper);
   }

}
