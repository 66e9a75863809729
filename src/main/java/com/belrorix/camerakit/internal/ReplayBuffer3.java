/*
 * Replay buffer that records each signal in order, storing errors as ErrorNotification and
 * completion as the COMPLETE marker. replay() drains the buffer into one subscription while
 * honouring its outstanding request count. Each subscription keeps its own read index, so late
 * subscribers start at 0 and receive everything. A missed/emitting handshake lets only one thread
 * emit per subscription, and calls that arrive meanwhile make that thread loop again.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import unnamed.*;

public final class ReplayBuffer3 extends ArrayList<Object> implements ReplayTarget {

    /**
     * Raised only after each add, so a replay that reads count sees only items already stored.
     */
    public volatile int count;

	public ReplayBuffer3() {
		super(16);
	}

    @Override
    public final void onNext(Object item) {
		add(item);
		count++;
	}

	@Override
	public final void onError(Throwable error) {
		add(new ErrorNotification(error));
		count++;
	}

	@Override
	public final void onComplete() {
		add(CompleteSignal.COMPLETE);
		count++;
    }


    @Override
    public final void replay(ReplaySubscription replaySubscription) {
        // If another call is already emitting, flag missed and leave; the emitting thread will
        // rerun the loop.
        synchronized (replaySubscription) {
            if (replaySubscription.emitting) {
                replaySubscription.missed = true;
                return;
            }
            replaySubscription.emitting = true;
        }
        Subscriber actual = replaySubscription.subscriber;
        for (; ; ) {
            if (replaySubscription.isDisposed()) {
                return;
            }

            // The count is snapshotted once per pass, so items added during the pass are picked up
            // on the next missed loop.
            final int numberOfItems = count;
            Integer indexObj = (Integer) replaySubscription.index;
            // A null index means nothing was replayed yet, so replay starts at 0.
            int index = indexObj != null ? indexObj.intValue() : 0;

            long initialRequest;
            long previousRequests = initialRequest = replaySubscription.get();
            long numberOfRequestsAvailable = 0;

            // Example: with 5 requested and 3 items past the index, three items are emitted, the
            // index advances by 3, and the request later drops from 5 to 2.
            while (previousRequests != 0 && index < numberOfItems) {
                Object item = get(index);
                boolean complete;
                try {
                    if (item == CompleteSignal.COMPLETE) {
                        actual.onComplete();
                        complete = true;
                    } else if (item instanceof ErrorNotification) {
                        actual.onError(((ErrorNotification) item).error);
                        complete = true;
                    } else {
                        actual.onNext(item);
                        complete = false;
                    }
                } catch (Throwable e) {
                    FatalErrors.throwIfFatal(e);
                    replaySubscription.dispose();
                    // When the failing call was itself onError or onComplete, the subscriber
                    // cannot take a second terminal signal, so the error goes to ErrorHooks
                    // instead.
                    if (item instanceof ErrorNotification || CompleteSignal.isComplete(item)) {
                        ErrorHooks.onError(e);
                    } else {
                        actual.onError(e);
                    }
                    return;
                }
                // A terminal item ends the replay for good, without reaching the missed check.
                if (complete) {
                    return;
                }
                if (replaySubscription.isDisposed()) {
                    return;
                }
                index++;
                previousRequests--;
                numberOfRequestsAvailable++;
            }
            if (numberOfRequestsAvailable != 0) {
                replaySubscription.index = index;
                // Unbounded requests are not decremented
                if (initialRequest != Long.MAX_VALUE) {
                    for (; ; ) {
                        long currentRequest = replaySubscription.get();
                        // Unbounded and Long.MIN_VALUE request values are left untouched.
                        if (currentRequest == Long.MAX_VALUE || currentRequest == Long.MIN_VALUE) {
                            break;
                        }

                        long remainingRequests = currentRequest - numberOfRequestsAvailable;
                        // A negative result is reported through ErrorHooks and clamped to 0 rather
                        // than stored.
                        if (remainingRequests < 0) {
                            ErrorHooks.onError(new IllegalStateException(StringUtil.concatWithLong("More produced than requested: ", remainingRequests)));
                            remainingRequests = 0;
                        }
                        // The compare-and-set retries when a concurrent request changed the value
                        // between the read and the write.
                        if (replaySubscription.compareAndSet(currentRequest, remainingRequests)) {
                            break;
                        }
                    }
                }
            }
            // Exit only if no replay call arrived while emitting; otherwise clear missed and drain
            // again.
            synchronized (replaySubscription) {
                if (!replaySubscription.missed) {
                    replaySubscription.emitting = false;
                    return;
                }
                replaySubscription.missed = false;
            }
        }
    }

}
