/*
 * Operator that subscribes to the source with a SingleValueSubscription. That subscription pairs
 * each subscriber with the function mapping a Throwable to a replacement value.
 */
package unnamed;

public final class OnErrorReturnOperator<T>
    extends UpstreamFlowable<T, T>
{
    public final Function5<? super Throwable, ? extends T> errorMapper;

    public OnErrorReturnOperator(FlowableSource<T> source, Function5<? super Throwable, ? extends T> errorMapper)
    {
        super(source);
        this.errorMapper = errorMapper;
    }

    @Override
    public final void subscribeActual(Subscriber2<? super T> subscriber)
    {
        source.subscribe(new SingleValueSubscription(subscriber, errorMapper));
    }
}
