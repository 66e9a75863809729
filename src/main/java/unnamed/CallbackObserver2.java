/*
 * Wraps a downstream emitter and runs a set of lifecycle callbacks around each signal: subscribe,
 * error, complete, terminate, after-terminate and dispose. Downstream sees itself subscribed to
 * this object, so a dispose passes through the onDispose callback before reaching upstream. When
 * the subscribe callback fails, upstream is marked DISPOSED, and that marker later turns terminal
 * signals into reported or ignored events.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class CallbackObserver2 implements Disposable, Emitter {
    public final LifecycleObservable callbacks;
    public final Emitter downstream;
    public Disposable upstream;

    public CallbackObserver2(LifecycleObservable callbacks, Emitter downstream) {
        this.callbacks = callbacks;
        this.downstream = downstream;
    }

    @Override
    public final void dispose() {
        try {
            // Errors from onDispose are reported rather than thrown, so upstream is still disposed
            // afterwards.
            this.callbacks.onDispose.run();
        } catch (Throwable ex) {
            Preconditions2.reportError(ex);
            Preconditions2.reportUnhandled(ex);
        }
        this.upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // The subscribe callback runs before downstream is told of the subscription.
        try {
            this.callbacks.onSubscribe.accept(d);
        } catch (Throwable ex) {
            Preconditions2.reportError(ex);
            d.dispose();
            // A failed subscribe still gives downstream an empty disposable before the error, so
            // it sees onSubscribe first, then onError.
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onSubscribe(EmptyComponent.INSTANCE);
            this.downstream.onError(ex);
            return;
        }
        // validate refuses a second subscription while one is already held, and downstream is told
        // only once.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onError(Throwable e) {
        // After a failed subscribe the stream is already terminated, so a late error goes to the
        // global handler.
        if (this.upstream == DisposableHelper.DISPOSED) {
            Preconditions2.reportUnhandled(e);
            return;
        }
        try {
            this.callbacks.onError.accept(e);
            this.callbacks.onTerminate.run();
        } catch (Throwable th) {
            Preconditions2.reportError(th);
            // If the error or terminate callback throws, downstream gets both failures together in
            // a CompositeException.
            e = new CompositeException(e, th);
        }
        this.downstream.onError(e);
        try {
            // onAfterTerminate runs only after downstream has been signalled, and its own failure
            // is just reported.
            this.callbacks.onAfterTerminate.run();
        } catch (Throwable ex2) {
            Preconditions2.reportError(ex2);
            Preconditions2.reportUnhandled(ex2);
        }
    }

    @Override
    public final void onComplete() {
        // Completion is ignored entirely once the subscribe step has failed.
        if (this.upstream == DisposableHelper.DISPOSED) {
            return;
        }
        try {
            this.callbacks.onComplete.run();
            this.callbacks.onTerminate.run();
        } catch (Throwable ex) {
            Preconditions2.reportError(ex);
            // A throwing onComplete or onTerminate turns completion into an error, and
            // onAfterTerminate is then skipped.
            this.downstream.onError(ex);
            return;
        }
        this.downstream.onComplete();
        try {
            this.callbacks.onAfterTerminate.run();
        } catch (Throwable ex2) {
            Preconditions2.reportError(ex2);
            Preconditions2.reportUnhandled(ex2);
        }
    }
}
