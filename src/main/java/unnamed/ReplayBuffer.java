/*
 * Records every signal it receives as a notification in its own list and replays that list to
 * subscriptions. onNext, onError and onComplete each append an entry and then bump size, and
 * replay reads only the entries counted in size. onSubscribe is the per-subscription replay loop.
 * The subscription's value holds the next index to deliver, its request count limits how many
 * entries go out, and its done and terminated flags keep one replay running per subscription while
 * recording calls that arrive mid-replay.
 */
package unnamed;

import java.util.ArrayList;

public final class ReplayBuffer<T> extends ArrayList<Object> implements EventSubscriber<T> {
    /**
     * The count of published entries, incremented after each add, so a replay bounded by it reads
     * only entries already added.
     */
    public volatile int size;

    public ReplayBuffer() {
        super(16);
    }

    @Override
    public void onSubscribe(RequestSubscription<T> subscription) {
        // If a replay is already running for this subscription, mark terminated so that loop runs
        // once more, and return.
        synchronized (subscription) {
            if (subscription.done) {
                subscription.terminated = true;
                return;
            } else {
                subscription.done = true;
            }
        }
        Subscriber<? super T> actual = subscription.downstream;

        while (!subscription.isCancelled()) {
            // Snapshots the size, so this pass stops at the entries present now.
            final int sourceSize = size;

            // The subscription's value holds its next index, and null means replay from the start.
            Integer idx = (Integer)subscription.value;
            int index;
            if (idx != null) {
                index = idx;
            } else {
                index = 0;
            }

            // s is the demand at the start of the pass, r counts down the remaining demand, and e
            // counts the entries sent.
            long s = subscription.get();
            long r = s;
            long e = 0L;

            // For example, with 5 entries, value 2 and demand 2, this pass sends entries 2 and 3,
            // stores value 4 and reduces demand by 2.
            while (r != 0L && index < sourceSize) {
                Object o = get(index);
                try {
                    // acceptSubscriber delivers the entry to downstream, and a true result ends
                    // the replay.
                    if (Notifications2.acceptSubscriber(o, actual)) {
                        return;
                    }
                } catch (Throwable err) {
                    // A throw from downstream disposes the subscription, and the error is
                    // forwarded unless the entry being delivered was itself an error or
                    // completion.
                    Preconditions2.throwIfFatal(err);
                    subscription.dispose();
                    if (!Notifications2.isError(o) && !Notifications2.isComplete(o)) {
                        actual.onError(err);
                    }

                    return;
                }

                if (subscription.isCancelled()) {
                    return;
                }

                index += 1;
                r -= 1L;
                e += 1L;
            }

            if (e != 0L) {
                subscription.value = index;
                // Unbounded demand (Long.MAX_VALUE) is never decremented.
                if (s != Long.MAX_VALUE) {
                    subscription.produced(e);
                }
            }

            synchronized (subscription) {
                // If no call arrived during the pass, clear done and stop; otherwise clear
                // terminated and loop again to pick up new entries or demand.
                if (!subscription.terminated) {
                    subscription.done = false;
                    return;
                }

                subscription.terminated = false;
            }
        }
    }

    @Override
    public void onNext(T t) {
        this.add(Notifications2.next(t));
        ++size;
    }

    @Override
    public void onError(Throwable throwable) {
        this.add(Notifications2.error(throwable));
        ++size;
    }

    @Override
    public void onComplete() {
        this.add(Notifications2.COMPLETE);
        ++size;
    }
}
