/*
 * The AtomicInteger it extends is the run-once flag: it is 0 until the action has run and 1 after.
 * Whichever of success, error and dispose comes first runs the action, and any later one skips it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Passes a single-value source on to {@link #a} and runs {@link #b} once afterwards: after the
 * value, the error or the disposal.
 */
public final class SingleDoFinallyObserver<T> extends AtomicInteger implements SingleObserver<T>, Disposable {
    public final SingleObserver<? super T> a;
    public final NoArgAction b;
    public Disposable upstream;

    public SingleDoFinallyObserver(SingleObserver<? super T> downstream, NoArgAction onFinally) {
        this.a = downstream;
        this.b = onFinally;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            a.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(T t) {
        // The downstream gets the value before the action runs, so it sees the result even if the
        // action then throws.
        a.onSuccess(t);
        runFinally();
    }

    @Override
    public void onError(Throwable e) {
        a.onError(e);
        runFinally();
    }

    @Override
    public void dispose() {
        // The upstream is cancelled first and the action runs after; the flag keeps a dispose that
        // follows a success from running the action again.
        upstream.dispose();
        runFinally();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    private void runFinally() {
        if (compareAndSet(0, 1)) {
            try {
                b.run();
            } catch (Throwable e) {
                Preconditions2.throwIfFatal(e);
                Preconditions2.onError(e);
            }
        }
    }
}
