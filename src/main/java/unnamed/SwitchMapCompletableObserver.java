/*
 * Maps each upstream item to a completable and keeps only the latest one subscribed, disposing the
 * previous inner on every switch. Errors collect in a ThrowableHolder. Without delayErrors the
 * first error disposes the inner and goes downstream; with delayErrors it is deferred through
 * onComplete. The inner reference holds null before the first item, the current SwitchInner while
 * one runs, and TERMINATED once disposed, which isDisposed reports.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SwitchMapCompletableObserver<T> implements Disposable, Observer3<T> {

    public final CompletableObserver2 downstream;

    public final ThrowingFunction<? super T, ? extends CompletableSource2> mapper;

    public final boolean delayErrors;

    public final ThrowableHolder errors;

    public final AtomicReference<SwitchInner> inner;

    public volatile boolean done;


    public Disposable upstream;

    /**
     * Sentinel compared by identity; once it is stored, no new inner can be installed.
     */
    public static final SwitchInner TERMINATED =
            new SwitchInner(null);

    public SwitchMapCompletableObserver(CompletableObserver2 downstream, ThrowingFunction<? super T, ? extends CompletableSource2> mapper, boolean delayErrors) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.errors = new ThrowableHolder();
        this.inner = new AtomicReference<>();
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        CompletableSource2 c;

        try {
            c = Preconditions3.checkNotNull(mapper.apply(t), "The mapper returned a null CompletableSource");
        } catch (Throwable ex) {
            Preconditions2.throwIfFatal(ex);
            upstream.dispose();
            onError(ex);
            return;
        }

        SwitchInner si = new SwitchInner(SwitchMapCompletableObserver.this);

        // Retries when another thread changes the reference between get and compareAndSet, so each
        // successful swap disposes exactly the inner it replaced.
        for (; ; ) {
            SwitchInner current = inner.get();
            // After termination the mapped completable is dropped without being subscribed.
            if (current == TERMINATED) {
                return;
            }
            if (inner.compareAndSet(current, si)) {
                if (current != null) {
                    DisposableHelper.dispose(current);
                }
                break;
            }
        }

        ((Completable2) c).subscribe(si);
    }

    @Override
    public void onError(Throwable t) {
        // When addThrowable reports false, the error goes to Preconditions2.onError instead of
        // downstream.
        if (ExceptionHelper.addThrowable(errors, t)) {
            if (delayErrors) {
                onComplete();
            } else {
                disposeInner();

                Throwable ex = ExceptionHelper.terminate(errors);
                // terminate hands back the TERMINATED marker when the errors were already taken,
                // so this path cannot signal downstream twice.
                if (ex != ExceptionHelper.TERMINATED) {
                    downstream.onError(ex);
                }
            }
        } else {
            Preconditions2.onError(t);
        }
    }

    @Override
    public void onComplete() {
        done = true;
        // Completion is signalled here only while inner is null, that is, before any item has been
        // mapped.
        if (inner.get() == null) {
            Throwable ex = ExceptionHelper.terminate(errors);
            if (ex == null) {
                downstream.onComplete();
            } else {
                downstream.onError(ex);
            }
        }
    }

    @Override
    public void dispose() {
        upstream.dispose();
        disposeInner();
    }

    @Override
    public boolean isDisposed() {
        return inner.get() == TERMINATED;
    }

    private void disposeInner() {
        SwitchInner si = inner.getAndSet(TERMINATED);
        if (si != null && si != TERMINATED) {
            DisposableHelper.dispose(si);
        }
    }
}
