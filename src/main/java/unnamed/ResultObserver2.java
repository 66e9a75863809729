/*
 * Inner observer for a SwitchMaybeSubscriber: each signal updates the parent's item, state or
 * error store and then calls the parent's drain.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observes an inner source and reports its signals to the parent.
 */
public final class ResultObserver2<R> extends AtomicReference<Disposable2>
        implements ResultObserver3<R> {

    public final SwitchMaybeSubscriber<?, R> parent;

    public ResultObserver2(SwitchMaybeSubscriber<?, R> parent) {
        this.parent = parent;
    }

    @Override
    public final void onSubscribe(Disposable2 d) {
        // setOnce keeps only the first disposable; this observer is itself the reference that
        // holds it.
        DisposableHelper2.setOnce(this, d);
    }

    @Override
    public final void onError(Throwable e) {
        SwitchMaybeSubscriber<?, R> p = parent;
        if (ExceptionHelper2.addThrowable(p.errors, e)) {
            // Outside END mode an error disposes the parent's upstream; an error the parent's
            // store rejects goes to Preconditions2.onError instead.
            if (p.errorMode != ErrorMode2.END) {
                p.upstream.dispose();
            }
            p.state = 0;
            p.drain();
        } else {
            Preconditions2.onError(e);
        }
    }

    @Override
    public final void onComplete() {
        SwitchMaybeSubscriber<?, R> p = parent;
        p.state = 0;
        p.drain();
    }

    @Override
    public final void onSuccess(R value) {
        SwitchMaybeSubscriber<?, R> p = parent;
        // The item is written before state becomes 2 and drain runs.
        p.item = value;
        p.state = 2;
        p.drain();
    }
}
