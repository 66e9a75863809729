/*
 * Wraps a Callable as a single-value reactive source. Each subscription calls it once and emits
 * either the non-null result or the error. The class also implements Callable, so callers can read
 * the value synchronously.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableSource<T>
    extends FlowableSource<T>
    implements Callable<T>
{
    public final Callable<? extends T> callable;

    public CallableSource(Callable<? extends T> callable)
    {
        this.callable = callable;
    }

    @Override
    public final void subscribeActual(Subscriber2<? super T> subscriber)
    {
        Object result;
        DeferredScalarSubscription2 subscription = new DeferredScalarSubscription2<>(subscriber);
        // onSubscribe runs before the call so the subscriber can cancel first. That is why a
        // failure afterwards checks for the cancelled state.
        subscriber.onSubscribe(subscription);
        try
        {
            result = Preconditions3.checkNotNull(callable.call(), "The callable returned a null value");
        }
        catch(Throwable exception)
        {
            Preconditions2.throwIfFatal(exception);
            // 4: the subscription was already cancelled
            if(subscription.get() == 4)
            {
                // A cancelled subscriber must not receive the error, so it goes to
                // Preconditions2.onError instead.
                Preconditions2.onError(exception);
                return;
            } else
            {
                subscriber.onError(exception);
                return;
            }
        }
        // The result goes to the subscription, which delivers it to the subscriber.
        subscription.complete(result);
    }

    @Override
    public final T call()
        throws Exception
    {
        return (T)Preconditions3.checkNotNull(callable.call(), "The callable returned a null value");
    }
}
