/*
 * Operator that wraps every downstream observer in a SafeObserver2 holding a subscribe callback
 * and a dispose action, and then subscribes that wrapper to the upstream source.
 */
package unnamed;

public final class DoOnSubscribeObservable<T> extends UpstreamObservable<T, T> {
   public final Task onDispose;
   public final ValueConsumer2<? super Disposable> onSubscribe;

   @Override
   public final void subscribeActual(Observer3<? super T> observer) {
      ObservableSource source = super.source;
      // A new wrapper is made for each subscription, so the callbacks run separately for every
      // subscriber.
      SafeObserver2 safeObserver = new SafeObserver2<>(observer, this.onSubscribe, this.onDispose);
      source.subscribe(safeObserver);
   }

   public DoOnSubscribeObservable(Observable2<T> source, ValueConsumer2<? super Disposable> onSubscribe, Task onDispose) {
      super(source);
      this.onSubscribe = onSubscribe;
      this.onDispose = onDispose;
   }
}
