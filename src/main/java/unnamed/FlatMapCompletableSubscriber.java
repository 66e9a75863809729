/*
 * Maps each upstream item to a completable source and subscribes to it. Downstream completes once
 * the upstream and every inner source have completed. The inherited atomic counter starts at 1 for
 * the upstream and goes up by one per inner source, so it reaches zero only when all of them have
 * finished. Errors are collected in errors: with delayErrors they wait for the count to reach
 * zero, otherwise the first error disposes everything and is emitted at once. Inner observers
 * remove themselves from innerSet and report back through onError and onComplete.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapCompletableSubscriber<T> extends UnofferableQueue<T> implements Observer3<T> {
    public final Observer3<? super T> downstream;
    /**
     * When true, errors are held until every active source has finished.
     */
    public final boolean delayErrors;
    public final ThrowableHolder errors;
    public final CompositeDisposable2 innerSet;
    public final Function5<? super T, ? extends CompletableSource2> mapper;
    public Disposable upstream;
    public volatile boolean cancelled;

    public FlatMapCompletableSubscriber(Observer3<? super T> observer3, Function5<? super T, ? extends CompletableSource2> mapper, boolean z) {
        this.downstream = observer3;
        this.mapper = mapper;
        this.delayErrors = z;
        this.errors = new ThrowableHolder();
        this.innerSet = new CompositeDisposable2();
        // One count for the upstream itself; the upstream's onComplete removes it.
        lazySet(1);
    }

    @Override
    public final int requestFusion(int i) {
        // Only the mode with bit value 2 can be granted; a request without that bit yields 0.
        return i & 2;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(T t) {
        CompletableSource2 completableSource2;
        try {
            completableSource2 = Preconditions3.checkNotNull(this.mapper.apply(t), "The mapper returned a null CompletableSource");
        } catch (Throwable th) {
            Preconditions2.throwIfFatal(th);
            // A failing mapper stops the upstream and takes the normal error path; the null result
            // then skips subscription.
            this.upstream.dispose();
            onError(th);
            completableSource2 = null;
        }
        if (completableSource2 != null) {
            // Each inner source adds one to the count, and its later completion or error removes
            // it.
            getAndIncrement();
            InnerCompletableObserver innerCompletableObserver = new InnerCompletableObserver();
            // When the operator is cancelled or the set refuses the observer, the inner source is
            // not subscribed.
            if (!this.cancelled && this.innerSet.add(innerCompletableObserver)) {
                ((CompletableBase) completableSource2).subscribe(innerCompletableObserver);
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        // addThrowable fails once errors has been terminated. Such late errors go to the global
        // handler instead.
        if (ErrorHelper.addThrowable(this.errors, th)) {
            if (this.delayErrors) {
                // Example: with the upstream and two inner sources active the count is 3. An error
                // from one inner leaves 2, so nothing is emitted until the others finish.
                if (decrementAndGet() != 0) {
                    return;
                }
            } else {
                dispose();
                // getAndSet(0) lets only one caller emit. Later completions then decrement below
                // zero and emit nothing.
                if (getAndSet(0) <= 0) {
                    return;
                }
            }
            Throwable terminate = ErrorHelper.terminate(this.errors);
            downstream.onError(terminate);
            return;
        }
        Preconditions2.reportError(th);
    }

    @Override
    public final void onComplete() {
        // Whichever source finishes last emits either the collected error or completion.
        if (decrementAndGet() == 0) {
            Throwable terminate = ErrorHelper.terminate(this.errors);
            if (terminate != null) {
                downstream.onError(terminate);
                return;
            }
            downstream.onComplete();
        }
    }

    @Override
    public final T poll() {
        return null;
    }

    @Override
    public final void dispose() {
        // Set first, so onNext stops subscribing new inner sources while the existing ones are
        // disposed.
        this.cancelled = true;
        this.upstream.dispose();
        this.innerSet.dispose();
    }

    @Override
    public final boolean isDisposed() {
        // Disposed state follows the upstream only.
        return this.upstream.isDisposed();
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final void clear() {}

    /**
     * Per-source observer. It holds its own disposable, so disposing innerSet can reach it.
     */
    public final class InnerCompletableObserver extends AtomicReference<Disposable> implements Disposable, Observer2 {
        @Override
        public final void onSubscribe(Disposable disposable) {
            // replace stores the disposable without disposing any previous one.
            DisposableHelper.replace(this, disposable);
        }

        @Override
        public final void onError(Throwable th) {
            FlatMapCompletableSubscriber<T> parent = FlatMapCompletableSubscriber.this;
            parent.innerSet.remove(this);
            parent.onError(th);
        }

        @Override
        public final void onComplete() {
            FlatMapCompletableSubscriber<T> parent = FlatMapCompletableSubscriber.this;
            parent.innerSet.remove(this);
            parent.onComplete();
        }

        @Override
        public final void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public final boolean isDisposed() {
            return DisposableHelper.isDisposed((Disposable) get());
        }
    }
}
