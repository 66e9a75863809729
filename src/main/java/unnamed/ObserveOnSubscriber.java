/*
 * Moves an upstream's signals onto a Worker. onNext, onError and onComplete only record the value
 * or the terminal state and call drain; run, executed by the worker, replays them downstream in
 * order. A work-in-progress counter on this object (getAndIncrement and addAndGet) keeps at most
 * one run scheduled and makes sure signals that arrive mid-run are not lost. The queue is either a
 * private LinkedBufferQueue or, when fusion succeeds, the upstream itself. Downstream may also
 * fuse with this object and poll it directly.
 */
package unnamed;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class ObserveOnSubscriber<T> extends QueueDisposableBase<T> implements Observer3<T>, Runnable {
    /**
     * When true, an error waits until every queued value has been emitted. When false, the error
     * overtakes queued values, which are then discarded.
     */
    public final boolean delayError;
    public final Observer3<? super T> downstream;
    /**
     * Written by the upstream thread and read by run on the worker thread, hence volatile.
     */
    public volatile boolean done;
    public Throwable error;
    public ProducerQueue<T> queue;
    /**
     * Set both by disposal and by delivered termination; once it is set, run emits nothing more.
     */
    public volatile boolean cancelled;
    public final int bufferSize;
    /**
     * Fusion mode granted by upstream. It stays 0 with a private queue; 1 or 2 mean the upstream
     * itself is the queue.
     */
    public int sourceMode;
    /**
     * True once downstream has fused with this object; run then only signals, and downstream
     * polls.
     */
    public boolean outputFused;
    public Disposable upstream;
    public final Worker worker;

    public ObserveOnSubscriber(Observer3<? super T> downstream, Worker worker, boolean delayError, int bufferSize) {
        this.downstream = downstream;
        this.worker = worker;
        this.delayError = delayError;
        this.bufferSize = bufferSize;
    }

    /**
     * Only the caller that moves the counter from 0 schedules run. Other callers just raise the
     * count, which makes the running loop go round again.
     */
    private void drain() {
        if (getAndIncrement() == 0) {
            this.worker.schedule(this);
        }
    }

    /**
     * With delayError, termination waits for an empty queue. Without it, an error ends the stream
     * at once and drops queued values, while completion still waits for the queue to empty. Each
     * terminal path sets cancelled and disposes the worker.
     */
    private boolean checkTerminated(boolean d, boolean empty, Observer3<? super T> downstream) {
        if (this.cancelled) {
            this.queue.clear();
            return true;
        }
        if (d) {
            Throwable e = this.error;
            if (this.delayError) {
                if (empty) {
                    this.cancelled = true;
                    if (e != null) {
                        downstream.onError(e);
                    } else {
                        downstream.onComplete();
                    }
                    this.worker.dispose();
                    return true;
                }
            } else {
                if (e != null) {
                    this.cancelled = true;
                    this.queue.clear();
                    downstream.onError(e);
                    this.worker.dispose();
                    return true;
                }
                if (empty) {
                    this.cancelled = true;
                    downstream.onComplete();
                    this.worker.dispose();
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final void run() {
        if (!this.outputFused) {
            ProducerQueue<T> q = this.queue;
            Observer3<? super T> observer = this.downstream;
            // Example: run starts with missed 1, and two onNext calls during the loop raise the
            // counter to 3. addAndGet(-1) leaves 2, so the loop repeats with missed 2; then
            // addAndGet(-2) reaches 0 and run exits.
            int missed = 1;

            while (!checkTerminated(this.done, q.isEmpty(), observer)) {
                for (; ; ) {
                    // done is read before polling. A true d followed by a null poll therefore
                    // proves the queue is really drained, not just momentarily empty before a
                    // final offer.
                    boolean d = this.done;
                    T v;

                    try {
                        v = q.poll();
                    } catch (Throwable ex) {
                        Preconditions2.throwIfFatal(ex);
                        this.cancelled = true;
                        this.upstream.dispose();
                        q.clear();
                        observer.onError(ex);
                        this.worker.dispose();
                        return;
                    }

                    boolean empty = v == null;

                    if (checkTerminated(d, empty, observer)) {
                        return;
                    }

                    if (empty) {
                        missed = addAndGet(-missed);
                        if (missed == 0) {
                            return;
                        }
                        break;
                    }

                    observer.onNext(v);
                }
            }
            return;
        }

        // Output-fused path: no values pass through here, and onNext(null) tells downstream to
        // poll this object.
        int missed = 1;

        while (!this.cancelled) {
            boolean d = this.done;
            Throwable ex = this.error;

            // Without delayError, an error is sent as soon as it is seen, even if downstream has
            // not yet polled every value.
            if (!this.delayError && d && ex != null) {
                this.cancelled = true;
                this.downstream.onError(ex);
            } else {
                this.downstream.onNext(null);

                if (!d) {
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                    continue;
                }

                // The error is read again after the final signal, and the stream is terminated
                // exactly once.
                this.cancelled = true;
                ex = this.error;
                if (ex != null) {
                    this.downstream.onError(ex);
                } else {
                    this.downstream.onComplete();
                }
            }
            this.worker.dispose();
            return;
        }
    }

    @Override
    public final int requestFusion(int mode) {
        // Only requests that contain bit 2 are granted, with 2. Any other request gets 0 and keeps
        // run's value-pushing path.
        if ((mode & 2) != 0) {
            this.outputFused = true;
            return 2;
        }
        return 0;
    }

    @Override
    public final void onSubscribe(Disposable s) {
        // validate rejects a second subscription, so upstream and the queue are set only once.
        if (DisposableHelper.validate(this.upstream, s)) {
            this.upstream = s;
            if (s instanceof FusedQueueDisposable) {
                FusedQueue f = (FusedQueueDisposable) s;

                // A reply of 1 means the upstream queue already holds every value, so done is set
                // at once and one drain empties it and completes. A reply of 2 means values appear
                // in that queue over time, and each onNext only triggers a drain.
                int m = f.requestFusion(7);

                if (m == 1) {
                    this.sourceMode = m;
                    this.queue = f;
                    this.done = true;

                    this.downstream.onSubscribe(this);

                    drain();
                    return;
                }
                if (m == 2) {
                    this.sourceMode = m;
                    this.queue = f;

                    this.downstream.onSubscribe(this);

                    return;
                }
            }

            this.queue = new LinkedBufferQueue<>(this.bufferSize);

            // The queue is set before downstream.onSubscribe, so a poll or dispose made from
            // inside that call finds a queue.
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(T t) {
        if (this.done) {
            return;
        }
        // In mode 2 the value already sits in the upstream queue, so t is not stored.
        if (this.sourceMode != 2) {
            this.queue.offer(t);
        }
        drain();
    }

    @Override
    public final void onError(Throwable t) {
        // A second terminal signal is not delivered downstream; it goes to Preconditions2.onError
        // instead.
        if (this.done) {
            Preconditions2.onError(t);
            return;
        }
        this.error = t;
        this.done = true;
        drain();
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        drain();
    }

    @Override
    public final void dispose() {
        if (!this.cancelled) {
            this.cancelled = true;
            this.upstream.dispose();
            this.worker.dispose();
            // The queue is cleared here only if no drain is running; otherwise the running loop
            // sees cancelled and clears it. The increment also stops later drain calls from
            // scheduling run.
            if (getAndIncrement() == 0) {
                this.queue.clear();
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return cancelled;
    }

    @Override
    public final boolean isEmpty() {
        // isEmpty, poll and clear serve a fused downstream and act on the same queue that run
        // reads.
        return this.queue.isEmpty();
    }

    @Override
    public final T poll() throws IOException, NoSuchAlgorithmException {
        return this.queue.poll();
    }

    @Override
    public final void clear() {
        this.queue.clear();
    }

}
