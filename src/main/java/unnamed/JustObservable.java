package unnamed;

public final class JustObservable<T> extends qk6<T> implements co6<T> {
   public final T value;

   public JustObservable(T value) {
      this.value = value;
   }

   @Override
   public final void b(fq7<? super T> subscriber) {
      subscriber.a(new s77(subscriber, this.value));
   }

   @Override
   public final T call() {
      return this.value;
   }
}
