/*
 * Forwards items downstream until one satisfies the predicate, then disposes the upstream and
 * completes. The done flag, set by whichever terminal path runs first, stops later items and
 * further terminal signals from reaching the downstream.
 */
package unnamed;

public final class TakeWhileSubscriber<T> implements Disposable, Observer3<T> {
    public final Observer3<? super T> downstream;

    public final Filter<? super T> predicate;

    public Disposable upstream;

    public boolean done;

    public TakeWhileSubscriber(Observer3<? super T> actual, Filter<? super T> predicate) {
        this.downstream = actual;
        this.predicate = predicate;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(T t) {
        if (done) {
            return;
        }

        // Emitting before testing includes the matching item: with predicate x > 2 on 1, 2, 3, 4
        // the downstream gets 1, 2, 3, then completion.
        downstream.onNext(t);

        boolean b;

        try {
            b = predicate.test(t);
        } catch (Throwable e) {
            // A failing predicate disposes the upstream and goes through onError so that done is
            // set.
            Preconditions2.throwIfFatal(e);
            upstream.dispose();
            onError(e);
            return;
        }

        // Completes once an item matches the predicate
        if (b) {
            done = true;
            upstream.dispose();
            downstream.onComplete();
        }
    }

    @Override
    public final void onError(Throwable t) {
        if (done) {
            // An error after termination goes to Preconditions2.onError instead of the downstream.
            Preconditions2.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public final void dispose() {
        upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return upstream.isDisposed();
    }
}
