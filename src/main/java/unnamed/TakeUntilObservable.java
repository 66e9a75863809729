/*
 * Operator that subscribes one SwitchingSubscriber to both the other publisher, through its inner
 * subscriber, and the source.
 */
package unnamed;

public final class TakeUntilObservable<T, U> extends AbstractSourceOperator<T, T> {
   public final Publisher<? extends U> other;

   public TakeUntilObservable(Flowable<T> source, Publisher<? extends U> other) {
      super(source);
      this.other = other;
   }

   @Override
   public final void subscribeActual(Subscriber<? super T> child) {
      SwitchingSubscriber parent = new SwitchingSubscriber<>(child);
      // The child gets onSubscribe first, then other is subscribed before source, so other can
      // signal before any source item arrives.
      child.onSubscribe(parent);
      this.other.subscribe(parent.inner);
      this.source.a(parent);
   }
}
