/*
 * Inner observer for one single-value source inside a switch-map subscriber. It keeps its own
 * disposable as the atomic reference's value, stores a success value for the parent's drain loop
 * and reports errors to the parent.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ValueSubscriber<R> extends AtomicReference<Disposable> implements SingleObserver<R> {
    public volatile R value;
    public final SwitchMapSingleSubscriber<?, R> parent;

    @Override
    public final void onError(Throwable error) {
        SwitchMapSingleSubscriber<?, R> parent = this.parent;
        // The error counts only if this is still the parent's current inner, which compareAndSet
        // clears, and it joins the parent's collected errors. Otherwise, for example after a newer
        // inner replaced this one, it goes to the global error handler.
        if (parent.inner.compareAndSet(this, null) && ErrorHelper.addThrowable(parent.errors, error)) {
            // Without delayed errors, the upstream and any inner are cancelled at once, so drain
            // can terminate with the error.
            if (!parent.delayErrors) {
                parent.upstream.cancel();
                parent.disposeInner();
            }
            parent.drain();
            return;
        }
        Preconditions.reportError(error);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.set(this, disposable);
    }

    @Override
    public final void onSuccess(R r) {
        // Written to the volatile field before drain runs, so the drain loop sees the value.
        this.value = r;
        this.parent.drain();
    }

    public ValueSubscriber(SwitchMapSingleSubscriber<?, R> parent) {
        this.parent = parent;
    }
}
