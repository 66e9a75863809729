/*
 * Observable that forwards a source while attaching four callbacks, one each for items, errors,
 * completion and disposal. Each subscription wraps the incoming observer in a new
 * DoOnLifecycleSubscriber holding those callbacks.
 */
package unnamed;

public final class DoOnLifecycleObservable<T> extends UpstreamObservable<T, T> {
    public final ValueConsumer2<? super T> onNextAction;
    public final ValueConsumer2<? super Throwable> onErrorAction;
    public final Task onCompleteAction;
    public final Task onDisposeAction;

    public DoOnLifecycleObservable(Publisher<T> source, ValueConsumer2<? super T> onNext, ValueConsumer2<? super Throwable> onError, Task onComplete, Task onDispose) {
        super(source);
        this.onNextAction = onNext;
        this.onErrorAction = onError;
        this.onCompleteAction = onComplete;
        this.onDisposeAction = onDispose;
    }

    @Override
    public final void subscribeActual(Observer3<? super T> s) {
        // Every subscriber gets its own subscription to source and its own wrapper, so no
        // per-subscription state is shared.
        source.subscribe(new DoOnLifecycleSubscriber<>(s, onNextAction, onErrorAction, onCompleteAction, onDisposeAction));
    }
}
