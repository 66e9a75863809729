/*
 * Lets onNext, onError and onComplete arrive from several threads while the downstream sees them
 * one at a time. The thread that finds emitting false delivers directly, other threads append
 * notifications to queue, and drainQueue replays them after each direct onNext. terminated blocks
 * all later signals once an error or completion is accepted. request and cancel go straight to the
 * upstream Subscription stored in onSubscribe.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

/**
 * Serializes the signals sent to a Subscriber so that they are not delivered concurrently.
 * 
 * @param <T> the value type
 */
public final class SerializedSubscriber2<T> implements Subscription, FlowableSubscriber<T> {

    public final Subscriber<? super T> downstream;

    /**
     * Always false from the shown constructor, so a queued error takes the head-slot branch in
     * onError.
     */
    public final boolean delayError;
    
    public Subscription upstream;
    
    /**
     * Created only when a signal arrives while another thread is emitting; drainQueue detaches it
     * and sets it back to null.
     */
    public BlockLinkedArrayList<Object> queue;
    
    /**
     * Guarded by this monitor; true while some thread owns delivery to the downstream.
     */
    public boolean emitting;
    
    /**
     * Volatile so the unlocked checks at the start of each signal see a termination at once; each
     * check is repeated under the lock before acting.
     */
    public volatile boolean terminated;

    public SerializedSubscriber2(Subscriber<? super T> actual) {
        this.downstream = actual;
        this.delayError = false;
    }

    @Override
    public final void onNext(T t) {
        if (terminated) {
            return;
        }
        
        if (t == null) {
            // upstream must already be set by onSubscribe, otherwise this cancel call throws.
            upstream.cancel();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        
        synchronized (this) {
            if (terminated) {
                return;
            }
            // Another thread is delivering, so the item is queued for that thread's drain instead
            // of being delivered concurrently.
            if (emitting) {
                BlockLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new BlockLinkedArrayList<Object>();
                    queue = q;
                }
                q.add(Notifications2.next(t));
                return;
            }
            emitting = true;
        }
        
        // Delivered outside the lock, so downstream code never runs while holding this monitor and
        // other threads can keep queuing.
        downstream.onNext(t);
        
        // Draining right after delivery picks up any items queued while onNext ran.
        drainQueue();
    }

    @Override
    public final void onError(Throwable t) {
        if (terminated) {
            // An error after termination cannot go downstream, so it goes to the global error
            // report instead.
            Preconditions2.reportError(t);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (terminated) {
                reportError = true;
            } else {
                if (emitting) {
                    // Termination is set under the lock so any later signal is dropped; the
                    // emitting thread delivers the queued error during its drain.
                    terminated = true;
                    BlockLinkedArrayList<Object> q = queue;
                    if (q == null) {
                        q = new BlockLinkedArrayList<Object>();
                        queue = q;
                    }
                    Object err = Notifications2.error(t);
                    if (delayError) {
                        q.add(err);
                    } else {
                        q.head[0] = err;
                    }
                    return;
                }
                terminated = true;
                emitting = true;
                reportError = false;
            }
        }
        
        // True only when another thread terminated between the unlocked check and the locked one.
        if (reportError) {
            Preconditions2.reportError(t);
            return;
        }
        
        downstream.onError(t);
    }

    @Override
    public final void onComplete() {
        if (terminated) {
            return;
        }
        synchronized (this) {
            if (terminated) {
                return;
            }
            if (emitting) {
                BlockLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new BlockLinkedArrayList<Object>();
                    queue = q;
                }
                // Completion is queued behind any pending items, so it reaches the downstream
                // after them.
                q.add(Notifications2.COMPLETE);
                return;
            }
            
            // emitting is set as well, so no other thread starts delivering after the final
            // signal.
            terminated = true;
            emitting = true;
        }
        
        downstream.onComplete();
    }

    private void drainQueue() {
        // Each pass swaps the queue out under the lock and replays it outside. The loop ends with
        // emitting cleared once no queue is left. A true result from replayTo ends it at once and
        // leaves emitting set.
        for (;;) {
            BlockLinkedArrayList<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }
            
            if (q.replayTo(downstream)) {
                return;
            }
        }
    }
    
    @Override
    public final void request(long n) {
        upstream.request(n);
    }

    @Override
    public final void cancel() {
        upstream.cancel();
    }
    
    @Override
    public final void onSubscribe(Subscription s) {
        // Only the first valid subscription is kept; the downstream receives this wrapper, so its
        // request and cancel calls pass through here.
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
        }
    }

}
