/*
 * Receives values from one inner source on behalf of a SwitchMapObserver, tagged with the index it
 * was created for. Signals count only while that index still equals the parent's current index, so
 * a replaced source's items and completion are dropped. Accepted items go into a queue chosen at
 * subscription, and each accepted signal ends with the parent's drain, which reads that queue and
 * the done flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerObserver<T, R>
extends AtomicReference<Disposable> implements Observer<R> {


    public InnerObserver(SwitchMapObserver<T, R> switchMapObserver, long j, int i) {
        super();

        this.parent = switchMapObserver;
        this.index  = j;
        this.prefetch = i;
    }

    public final SwitchMapObserver<T, R> parent;
    public final long index;
    public final int prefetch;
    public volatile boolean done;
    public volatile ProducerQueue<R> queue;

    @Override
    public final void onSubscribe(Disposable am) {
        if (DisposableHelper.setOnce(this, am)) {
            // Use the upstream's own queue when it accepts fusion
            if (am instanceof FusedQueueDisposable) {
                FusedQueue fused =
                (FusedQueueDisposable) am;

                // When requestFusion returns 1, the fused queue is adopted and the observer is
                // marked done and drained at once. When it returns 2, the queue is adopted and
                // drains then come from onNext.
                int mode = fused.requestFusion(7);

                if (mode == 1) {
                    this.queue = fused;
                    this.done = true;
                    this.parent.drain();
                    return;
                }

                if (mode == 2) {
                    this.queue = fused;
                    return;
                }
            }

            // Any other fusion result, or an upstream that does not fuse, falls back to a new
            // buffer sized by prefetch.
            this.queue = new LinkedBufferQueue<>(this.prefetch);
        }
    }

    @Override
    public final void onNext(R obj) {
        SwitchMapObserver<T, R> switchMapObserver =
        this.parent;

        long j = this.index;

        if (j != switchMapObserver.index) {
            return;
        }

        if (obj != null) {
            this.queue.offer(obj);
        }

        this.parent.drain();
    }

    @Override
    public final void onError(Throwable th) {
        SwitchMapObserver switchMapObserver =
        this.parent;

        long j = this.index;

        // An error from a replaced inner source, or one that addThrowable rejects, goes to
        // RuntimeUtils.reportError below instead.
        if ((j == switchMapObserver.index) && ExceptionHelper.addThrowable(switchMapObserver.errors, th)) {
            // Without delayErrors, the outer upstream is disposed and the parent marked done, so
            // one inner error ends the whole stream.
            if (!switchMapObserver.delayErrors) {
                switchMapObserver.upstream.dispose();
                switchMapObserver.done = true;
            }

            this.done = true;

            switchMapObserver.drain();
            return;
        }

        RuntimeUtils.reportError(th);
    }

    @Override
    public final void onComplete() {
        if (this.index == this.parent.index) {
            this.done = true;

            this.parent.drain();
        }
    }
}
