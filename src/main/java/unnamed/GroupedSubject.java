/*
 * Buffers one group's items for a single Observer3 and delivers them in order, ending with
 * completion or the stored error once done is set. The inherited AtomicInteger counts drain
 * requests, so one thread at a time runs delivery, and calls arriving meanwhile make it loop
 * again. Disposal removes the group from its GroupBySubscriber parent, and disposing the last
 * group disposes the parent's upstream.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class GroupedSubject<T, K> extends AtomicInteger implements Disposable, Publisher<T> {
    public final K key;
    public final GroupBySubscriber<?, K, T> parent;
    public final SpscLinkedArrayQueue<T> queue;
    public final boolean delayError;
    public volatile boolean done;
    public Throwable error;
    public final AtomicBoolean cancelled;
    public final AtomicBoolean subscribed;
    public final AtomicReference<Observer3<? super T>> downstream;

    public final void drain() {
        // Only the call that moves the counter up from 0 runs the loop; any other call just raises
        // the counter and leaves delivery to that call.
        if (this.getAndIncrement() == 0) {
            SpscLinkedArrayQueue<T> queue = this.queue;
            boolean delayError = this.delayError;
            Observer3<? super T> observer = this.downstream.get();
            int missed = 1;

            while (true) {
                boolean terminated;
                if (observer != null) {
                    while (true) {
                        // done is read before polling, so if done is true and the poll then comes
                        // back empty, no item can still arrive.
                        boolean done = this.done;
                        T item = queue.poll();
                        boolean empty;
                        if (item == null) {
                            empty = true;
                        } else {
                            empty = false;
                        }

                        boolean finished;
                        // Cancellation wins over any polled item, which is dropped along with the
                        // rest of the queue.
                        if (this.cancelled.get()) {
                            this.queue.clear();
                            this.parent.removeGroup(this.key);
                            this.downstream.lazySet(null);
                            finished = true;
                        } else if (!done) {
                            finished = false;
                        } else {
                            Throwable error;
                            // With delayError, every queued item is delivered before the stored
                            // error or the completion.
                            if (delayError) {
                                if (!empty) {
                                    finished = false;
                                } else {
                                    error = this.error;
                                    this.downstream.lazySet(null);
                                    if (error == null) {
                                        observer.onComplete();
                                    } else {
                                        observer.onError(error);
                                    }

                                    finished = true;
                                }
                            } else {
                                // Without delayError, a stored error is sent at once and any
                                // buffered items are discarded.
                                error = this.error;
                                if (error != null) {
                                    this.queue.clear();
                                    this.downstream.lazySet(null);
                                    observer.onError(error);
                                    finished = true;
                                } else if (!empty) {
                                    finished = false;
                                } else {
                                    this.downstream.lazySet(null);
                                    observer.onComplete();
                                    finished = true;
                                }
                            }
                        }

                        if (finished) {
                            terminated = true;
                            break;
                        }

                        if (empty) {
                            terminated = false;
                            break;
                        }

                        observer.onNext(item);
                    }
                } else {
                    terminated = false;
                }

                if (terminated) {
                    return;
                }

                // Subtracts the requests this pass has handled; a nonzero result means drain was
                // called again during the pass, so the loop repeats.
                missed = this.addAndGet(-missed);
                if (missed == 0) {
                    return;
                }

                if (observer == null) {
                    // subscribe may have attached the observer since this pass began.
                    observer = this.downstream.get();
                }
            }
        }
    }

    @Override
    public final void dispose() {
        // Only the first dispose proceeds, and it cleans up here only when no drain is running;
        // otherwise that drain sees cancelled and removes the group. The counter stays raised, so
        // later drain calls never run the loop.
        if (this.cancelled.compareAndSet(false, true) && this.getAndIncrement() == 0) {
            this.downstream.lazySet(null);
            GroupBySubscriber<?, K, T> parent = this.parent;
            K key = this.key;
            // A null key is stored in parent.groups under GroupBySubscriber.NULL_KEY, so removal
            // must use the same substitute.
            Object groupKey = key == null ? GroupBySubscriber.NULL_KEY : key;

            parent.groups.remove(groupKey);
            if (parent.decrementAndGet() == 0) {
                parent.upstream.dispose();
            }
        }

    }

    @Override
    public final boolean isDisposed() {
        return this.cancelled.get();
    }

    @Override
    public final void subscribe(Observer3<? super T> s) {
        if (this.subscribed.compareAndSet(false, true)) {
            // onSubscribe runs before the observer is stored, so an observer that disposes inside
            // onSubscribe is never handed items; the cancelled check then clears it.
            s.onSubscribe(this);
            this.downstream.lazySet(s);
            if (this.cancelled.get()) {
                this.downstream.lazySet(null);
            } else {
                this.drain();
            }
        } else {
            // A second subscriber gets an empty handle followed by this error, and the first
            // subscriber is left untouched.
            IllegalStateException exception = new IllegalStateException("Only one Observer allowed!");
            s.onSubscribe(EmptyComponent.INSTANCE);
            s.onError(exception);
        }

    }

    public GroupedSubject(int bufferSize, GroupBySubscriber<?, K, T> parent, K key, boolean delayError) {
        super();
        this.cancelled = new AtomicBoolean();
        this.subscribed = new AtomicBoolean();
        this.downstream = new AtomicReference<>();
        this.queue = new SpscLinkedArrayQueue<>(bufferSize);
        this.parent = parent;
        this.key = key;
        this.delayError = delayError;
    }
}
