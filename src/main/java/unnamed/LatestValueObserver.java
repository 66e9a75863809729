/*
 * Keeps the most recent onNext value in a volatile field for other threads to read. Error or
 * completion resets it to null, and subscription handles are ignored, so it never cancels.
 */
package unnamed;

public final class LatestValueObserver<T> implements Observer3<T>, Subscriber<T> {
    public volatile T value;

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onSubscribe(Subscription2 d) {
    }

    @Override
    public final void onError(Throwable t) {
        value = null;
    }

    @Override
    public final void onComplete() {
        value = null;
    }

    @Override
    public final void onNext(T value) {
        this.value = value;
    }
}
