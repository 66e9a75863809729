/*
 * Wraps each subscriber in a wrapper that carries the onNext, onError, onComplete and onDispose
 * hooks, then subscribes that wrapper to the upstream source. Values and signals pass through the
 * wrapper, which runs the hooks.
 */
package unnamed;

public final class DoOnEachOperator<T> extends AbstractSourceOperator<T, T> {
   public final ValueConsumer2<? super T> onNext;
   public final ValueConsumer2<? super Throwable> onError;
   public final Task onComplete;
   public final Task onDispose;

   public DoOnEachOperator(Single2<T> source, ValueConsumer2<? super T> onNext, ValueConsumer2<? super Throwable> onError, Task onComplete, Task onDispose) {
      super(source);
      this.onNext = onNext;
      this.onError = onError;
      this.onComplete = onComplete;
      this.onDispose = onDispose;
   }

   public final void subscribeActual(Subscriber<? super T> subscriber) {
      Single2<T> source;
      Consumer2 wrapped;
      // Matcher2 subscribers get the DoOnEachSubscriber class and all others get
      // DoOnEachSubscriber2. Both branches pass the same hooks.
      if (subscriber instanceof Matcher2) {
         source = this.source;
         wrapped = new DoOnEachSubscriber<>((Matcher2)subscriber, this.onNext, this.onError, this.onComplete, this.onDispose);
      } else {
         source = this.source;
         wrapped = new DoOnEachSubscriber2<>(subscriber, this.onNext, this.onError, this.onComplete, this.onDispose);
      }

      source.subscribe(wrapped);
   }
}
