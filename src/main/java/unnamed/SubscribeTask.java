/*
 * Runnable that, when run, subscribes the stored observer to the stored source; the source must be
 * a MaybeSourceImpl or the cast throws.
 */
package unnamed;

public final class SubscribeTask<T> implements Runnable {
    public final ResultObserver3<? super T> observer;
    public final MaybeSourceBase<T> source;

    @Override
    public final void run() {
        ((MaybeSourceImpl<T>) this.source).subscribe(this.observer);
    }

    public SubscribeTask(ResultObserver3<? super T> observer, MaybeSourceBase<T> source) {
        this.observer = observer;
        this.source = source;
    }
}
