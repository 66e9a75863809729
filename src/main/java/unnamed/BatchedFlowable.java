/*
 * Wraps a source stream so that each downstream subscriber gets items through a new
 * BatchedSubscriber, set up with this buffer size and overflow action.
 */
package unnamed;

public final class BatchedFlowable<T> extends AbstractSourceOperator<T, T> {
   public final int bufferSize;
   public final boolean unbounded;
   public final boolean delayError;
   public final Action overflowAction;

   public BatchedFlowable(ItemStream<T> source, int bufferSize, Action overflowAction) {
      super(source);
      this.bufferSize = bufferSize;
      // These are fixed for this operator: unbounded is always true and delayError is always
      // false.
      this.unbounded = true;
      this.delayError = false;
      this.overflowAction = overflowAction;
   }

   @Override
   public final void subscribeActual(Subscriber<? super T> subscriber) {
      BatchedSubscriber batched = new BatchedSubscriber(subscriber, this.bufferSize, this.unbounded, this.delayError, this.overflowAction);
      this.source.subscribe(batched);
   }
}
