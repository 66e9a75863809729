/*
 * Operator that wraps each subscriber in an OnErrorReturnObserver carrying the Throwable-to-value
 * function, then subscribes that wrapper to the upstream source.
 */
package unnamed;

public final class ErrorFallbackOperator<T> extends UpstreamObservable<T, T> {

    public final ThrowingFunction<? super Throwable, ? extends T> function;

    @Override
    public final void subscribeActual(Observer3<? super T> it) {
        source.subscribe(new OnErrorReturnObserver<>(it, function));
    }

    public ErrorFallbackOperator(Publisher<T> source, ThrowingFunction<? super Throwable, ? extends T> function) {
        super(source);
        this.function = function;
    }
}
