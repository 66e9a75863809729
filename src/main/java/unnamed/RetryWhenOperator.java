/*
 * Resubscribes to the source under the control of a handler publisher. The handler is built by
 * applying the user function to a serialized buffering processor. The serialized downstream, the
 * processor and a HandlerSubscriber over the source are then linked through a RetryWhenSubscriber,
 * which also serves as the downstream's subscription.
 */
package unnamed;

public final class RetryWhenOperator<T>
    extends UpstreamFlowable<T, T>
{
    public final Function5<? super FlowableSource<Throwable>, ? extends Publisher2<?>> handlerFunction;

    public RetryWhenOperator(final FlowableSource<T> source, final Function5<? super FlowableSource<Throwable>, ? extends Publisher2<?>> function) {
        super(source);
        this.handlerFunction = function;
    }

    @Override
    public final void subscribeActual(final Subscriber2<? super T> subscriber) {
        final SerializedSubscriber2 serialized = new SerializedSubscriber2<>(subscriber);
        // The processor is serialized so that signals from several threads reach the handler one
        // at a time.
        final PublisherProcessor processor = new BufferedProcessor<>(8).toSerialized();
        Publisher2 handler;
        try {
            handler = (Publisher2) Preconditions3.checkNotNull(((Function5) this.handlerFunction).apply(processor), "handler returned a null Publisher");
        }
        catch (Throwable throwable) {
            Preconditions2.throwIfFatal(throwable);
            // If the function throws or returns null, the subscriber gets an empty subscription
            // and then the error, and the source is never subscribed.
            subscriber.onSubscribe(EmptySubscription2.INSTANCE);
            subscriber.onError(throwable);
            return;
        }
        final HandlerSubscriber receiver = new HandlerSubscriber<>(this.source);
        final RetryWhenSubscriber requestBacking = new RetryWhenSubscriber(serialized, processor, receiver);
        // The receiver's back-reference is set before the handler is subscribed and before the
        // first onNext below.
        receiver.subscriber = requestBacking;
        subscriber.onSubscribe(requestBacking);
        handler.subscribe(receiver);
        // After the handler subscription is in place, receiver.onNext is called once directly with
        // 0, as if the handler had emitted.
        receiver.onNext(Integer.valueOf(0));
    }
}
