/*
 * Wraps a SingleObserver so that a hook sees each upstream Disposable first. The done flag is set
 * only when the hook throws. After that, success values are dropped and errors go to
 * Preconditions2.onError, since the downstream already received the hook's error.
 */
package unnamed;

/** Calls the onSubscribe hook with the upstream before the downstream receives it; a failing
 * hook disposes the upstream and fails the downstream instead. */
public final class SubscribeHookObserver<T> implements SingleObserver<T> {
    public final SingleObserver<? super T> downstream;
    public final ValueConsumer2<? super Disposable> onSubscribe;
    public boolean done;

    public SubscribeHookObserver(SingleObserver<? super T> downstream, ValueConsumer2<? super Disposable> onSubscribe) {
        this.downstream = downstream;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        try {
            onSubscribe.accept(d);
        } catch (Throwable e) {
            Preconditions2.throwIfFatal(e);
            done = true;
            d.dispose();
            // The downstream still gets onSubscribe before onError, in the usual order, though the
            // Disposable it receives is already disposed.
            downstream.onSubscribe(d);
            downstream.onError(e);
            return;
        }
        downstream.onSubscribe(d);
    }

    @Override
    public final void onSuccess(T value) {
        if (!done) {
            downstream.onSuccess(value);
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (done) {
            Preconditions2.onError(e);
        } else {
            downstream.onError(e);
        }
    }
}
