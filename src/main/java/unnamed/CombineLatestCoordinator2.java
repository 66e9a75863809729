/*
 * Combines several sources into one downstream stream, row by row. Each drain pass fills empty
 * slots of latest from the sources' queues. When every slot holds a value, it passes a copy to
 * zipper, emits the result and clears all slots. The AtomicInteger this class extends counts
 * pending work, so only one thread runs the drain loop at a time. Terminal paths clear every queue
 * and dispose every inner through the two private helpers.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public final class CombineLatestCoordinator2<T, R> extends AtomicInteger implements DisposableResource {
    /**
     * Set by f() and read by the drain loop on other threads, hence volatile.
     */
    public volatile boolean cancelled;
    public final boolean delayErrors;
    public final SourceObserver<? super R> downstream;
    /**
     * One slot per source. A null slot means that source has not yet supplied a value for the
     * current row.
     */
    public final T[] latest;
    public final ZipSourceState<T, R>[] inners;
    public final ValueFunction<? super Object[], ? extends R> zipper;

    public final void drain() {
        // Only the caller that moves the counter up from zero runs the loop. Later callers only
        // raise the count, and the loop repeats until addAndGet brings it back to zero.
        if (getAndIncrement() == 0) {
            ZipSourceState<T, R>[] observers = this.inners;
            SourceObserver<? super R> downstream = this.downstream;
            T[] objects = this.latest;
            boolean delayErrors = this.delayErrors;
            int missing = 1;
            while (true) {
                int emptyCount = 0;
                int index = 0;
                for (ZipSourceState<T, R> s : observers) {
                    // A filled slot is kept until its row is emitted, so each source gives at most
                    // one value per row.
                    if (objects[index] == null) {
                        boolean done = s.c;
                        Object poll = s.b.poll();
                        boolean empty = poll == null;
                        boolean terminated;
                        // Cancellation is checked at each empty slot, so a dispose during the loop
                        // stops it at the next empty slot.
                        if (this.cancelled) {
                            clearQueues();
                            disposeInners();
                            terminated = true;
                        } else if (done) {
                            // With delayErrors, a finished source ends the stream only after its
                            // queue is drained. Its stored error is then reported if there is one;
                            // otherwise the stream completes.
                            if (delayErrors) {
                                if (empty) {
                                    Throwable th2 = s.d;
                                    this.cancelled = true;
                                    clearQueues();
                                    disposeInners();
                                    if (th2 != null) {
                                        downstream.a(th2);
                                    } else {
                                        downstream.b();
                                    }
                                    terminated = true;
                                } else {
                                    terminated = false;
                                }
                            } else {
                                // Without delayErrors, a stored error ends the stream at once. A
                                // clean finish ends it only when nothing was polled for this slot.
                                Throwable th3 = s.d;
                                if (th3 != null) {
                                    this.cancelled = true;
                                    clearQueues();
                                    disposeInners();
                                    downstream.a(th3);
                                    terminated = true;
                                } else if (empty) {
                                    this.cancelled = true;
                                    clearQueues();
                                    disposeInners();
                                    downstream.b();
                                    terminated = true;
                                } else {
                                    terminated = false;
                                }
                            }
                        } else {
                            terminated = false;
                        }
                        if (terminated) {
                            return;
                        }
                        if (!empty) {
                            objects[index] = (T) poll;
                        } else {
                            emptyCount++;
                        }
                    } else if (s.c && !delayErrors) {
                        Throwable th = s.d;
                        if (th != null) {
                            this.cancelled = true;
                            clearQueues();
                            disposeInners();
                            downstream.a(th);
                            return;
                        }
                    }
                    index++;
                }
                // Example with two sources: latest is [A, null] and the second queue yields B.
                // emptyCount stays 0, zipper gets the clone [A, B], the result goes downstream,
                // and both slots are reset to null. The clone keeps the reset from touching the
                // array the zipper received.
                if (emptyCount == 0) {
                    Object apply;
                    try {
                        apply = NullSafeObjects.a((R) ((ValueFunction) this.zipper).a(objects.clone()), "The zipper returned a null value");
                    } catch (Throwable th4) {
                        Preconditions2.b(th4);
                        clearQueues();
                        disposeInners();
                        downstream.a(th4);
                        return;
                    }
                    downstream.b((R) apply);
                    Arrays.fill(objects, null);
                } else {
                    // A slot is still empty, so this pass ends. If more drain calls arrived in the
                    // meantime, the returned count is not zero and the loop runs again.
                    missing = addAndGet(-missing);
                    if (missing == 0) {
                        return;
                    }
                }
            }
        }
    }

    private void clearQueues() {
        for (ZipSourceState<T, R> s : this.inners) {
            s.b.clear();
        }
    }

    private void disposeInners() {
        for (ZipSourceState<T, R> s : this.inners) {
            DisposableFieldHelper.a(s.e);
        }
    }

    @Override
    public final void f() {
        if (!this.cancelled) {
            this.cancelled = true;
            disposeInners();
            // If a drain is already running, only the flag and disposal happen here, and that
            // drain clears the queues when it next sees cancelled.
            if (getAndIncrement() == 0) {
                for (ZipSourceState<T, R> s : this.inners) {
                    s.b.clear();
                }
            }
        }
    }

    @Override
    public final boolean g() {
        return this.cancelled;
    }

    public CombineLatestCoordinator2(SourceObserver<? super R> downstream, ValueFunction<? super Object[], ? extends R> zipper, int count, boolean delayErrors) {
        this.downstream = downstream;
        this.zipper = zipper;
        this.inners = new ZipSourceState[count];
        // A generic array cannot be created directly, so the slots are an Object array cast to
        // T[].
        this.latest = (T[]) new Object[count];
        this.delayErrors = delayErrors;
    }
}
