/*
 * Unbounded replay store: every signal is appended as a notification and counted in a volatile
 * size, and the subscription method replays stored notifications to a subscriber from that
 * subscriber's saved index. A counter on the subscription lets only one caller drain at a time,
 * while other callers record extra rounds for it to run.
 */
package unnamed;

import java.util.ArrayList;

public final class ReplayBuffer2<T> extends ArrayList<Object> implements Observer6<T> {
    public volatile int size;

    public ReplayBuffer2() {
        super(16);
    }

    @Override
    public final void onError(Throwable th) {
        add(Notifications2.error(th));
        // size is raised only after the add, so a reader that sees the new count also finds the
        // item stored.
        this.size++;
    }

    @Override
    public final void onComplete() {
        add(Notifications2.COMPLETE);
        this.size++;
    }

    @Override
    public final void onNext(T t) {
        add(Notifications2.next(t));
        this.size++;
    }

    @Override
    public final void onSubscribe(BufferedSubscription<T> bufferedSubscription) {
        // Only the call that raises the counter from 0 drains; any other caller just leaves a
        // missed round for the active drainer.
        if (bufferedSubscription.getAndIncrement() == 0) {
            Observer3<? super T> observer3 = bufferedSubscription.actual;
            int i = 1;
            do {
                if (!bufferedSubscription.cancelled) {
                    int i2 = this.size;
                    Integer num = (Integer) bufferedSubscription.value;
                    // Saved index of the next notification to replay; null means a new subscriber,
                    // which starts at 0.
                    int intValue = num != null ? num.intValue() : 0;
                    while (intValue < i2) {
                        // A true result from acceptObserver stops the replay without saving the
                        // index.
                        if (!Notifications2.acceptObserver(get(intValue), observer3)) {
                            if (bufferedSubscription.cancelled) {
                                return;
                            }
                            intValue++;
                        } else {
                            return;
                        }
                    }
                    bufferedSubscription.value = Integer.valueOf(intValue);
                    // Subtracts the rounds handled; a nonzero result means more work was requested
                    // meanwhile, so the loop runs again. E.g. with the counter at 3, a first pass
                    // of 1 leaves 2, and the next pass subtracts 2 to reach 0.
                    i = bufferedSubscription.addAndGet(-i);
                } else {
                    return;
                }
            } while (i != 0);
        }
    }
}
