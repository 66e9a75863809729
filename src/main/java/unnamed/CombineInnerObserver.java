/*
 * Inner observer for one source of a combine-latest operation. It forwards each item to the
 * coordinator together with its index. It also reports errors and completion, so the coordinator
 * can decide when the combination is finished and whether the other sources must be cancelled.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CombineInnerObserver<T, R> extends AtomicReference<Disposable> implements Observer3<T> {
    public final CombineLatestCoordinator<T, R> parent;
    public final int index;

    public CombineInnerObserver(CombineLatestCoordinator<T, R> combineLatestCoordinator, int i) {
        this.parent = combineLatestCoordinator;
        this.index = i;
    }

    /**
     * Runs only when addThrowable accepts the error, and otherwise goes to the unhandled-error
     * hook. Without delayed errors, cancel stays true, so every inner source is cancelled at once.
     * With delayed errors, the parent finishes only if this source never produced a value or every
     * source has now terminated.
     */
    @Override
    public final void onError(Throwable th) {
        CombineLatestCoordinator<T, R> parent = this.parent;
        int index = this.index;
        if (ExceptionHelper.addThrowable(parent.error, th)) {
            boolean delayErrors = parent.delayError;
            boolean cancel = true;
            if (delayErrors) {
                synchronized (parent) {
                    Object[] latest = parent.latest;
                    // A null latest array means the coordinator has already cleared its state, so
                    // nothing more is done.
                    if (latest == null) {
                        return;
                    }
                    cancel = latest[index] == null;
                    if (cancel || ++parent.pendingCount == latest.length) {
                        parent.done = true;
                    }
                }
            }
            if (cancel) {
                parent.cancelInners();
            }
            parent.drain();
            return;
        }
        Preconditions2.onUnhandledError(th);
    }

    /**
     * A source that completes without ever emitting leaves its slot empty, so no combination can
     * ever form; done is set and the other sources are cancelled. Otherwise pendingCount counts
     * terminated sources: with three sources, the third completion raises it to 3 and sets done.
     */
    @Override
    public final void onComplete() {
        CombineLatestCoordinator<T, R> parent = this.parent;
        int index = this.index;
        boolean cancel;
        synchronized (parent) {
            Object[] latest = parent.latest;
            if (latest == null) {
                return;
            }
            cancel = latest[index] == null;
            if (cancel || ++parent.pendingCount == latest.length) {
                parent.done = true;
            }
        }
        if (cancel) {
            parent.cancelInners();
        }
        parent.drain();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public final void onNext(T t) {
        this.parent.innerNext(this.index, t);
    }
}
