/*
 * Per-subscriber subscription for a broadcast subject. The inherited AtomicLong counts outstanding
 * requested items. emit delivers one notification and returns true when delivery should stop.
 * emitValue sends values directly once fastPath is set; before that it checks state under the
 * instance lock and may queue the value.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.atomic.AtomicLong;

public final class ResultSubscription<T> extends AtomicLong implements Subscription2, ValuePredicate<Object> {
    public boolean busy;
    public boolean emitting;
    public boolean fastPath;
    public long index;
    public BlockLinkedArrayList<Object> queue;
    public final BroadcastSubject<T> parent;
    public volatile boolean cancelled;
    public final Subscriber<? super T> downstream;

    public ResultSubscription(Subscriber<? super T> subscriber, BroadcastSubject<T> parent) {
        this.downstream = subscriber;
        this.parent = parent;
    }

    @Override
    public final void request(long l) {
        // Invalid amounts are rejected by validate; valid ones are added to the count through
        // RxHooks.addRequested.
        if (SubscriptionState.validate(l)) {
            RxHooks.addRequested(this, l);
        }
    }

    @Override
    public final void cancel() {
        // The volatile flag keeps repeated cancels from removing this from the parent more than
        // once.
        if (!this.cancelled) {
            this.cancelled = true;
            this.parent.remove(this);
        }
    }

    @Override
    public final boolean emit(Object o) {
        if (this.cancelled) {
            return true;
        } else if (Notifications2.isComplete(o)) {
            this.downstream.onComplete();
            return true;
        } else if (o instanceof ErrorNotification) {
            this.downstream.onError(((ErrorNotification) o).payload);
            return true;
        } else {
            // With demand left the value is delivered and the count drops by one, e.g. from 2 to
            // 1. Long.MAX_VALUE means unbounded and is never decremented.
            long j = get();
            if (j != 0) {
                this.downstream.onNext((T) o);
                if (j != Long.MAX_VALUE) {
                    decrementAndGet();
                }
                return false;
            } else {
                // With zero demand the subscriber is cancelled and receives an error instead of
                // the value.
                this.cancel();
                this.downstream.onError(new ConfigException("Could not deliver value due to lack of requests"));
                return true;
            }
        }
    }

    public final void emitValue(Object object, long index) {
        if (!this.cancelled) {
            // Once fastPath is true, later values skip the lock and the queue and go straight to
            // emit.
            if (!this.fastPath) {
                BlockLinkedArrayList<Object> blockLinkedArrayList;
                synchronized (this) {
                    if (this.cancelled) {
                        return;
                    }

                    // A value tagged with the index already stored is skipped.
                    if (this.index == index) {
                        return;
                    }
                    // While busy, values are appended to a queue created on first use instead of
                    // being emitted.
                    if (this.busy) {
                        blockLinkedArrayList = this.queue;
                        if (blockLinkedArrayList == null) {
                            blockLinkedArrayList = new BlockLinkedArrayList<>();
                            this.queue = blockLinkedArrayList;
                        }
                        blockLinkedArrayList.add(object);
                        return;
                    }
                    this.emitting = true;
                }
                this.fastPath = true;
            }
            emit(object);
        }
    }
}
