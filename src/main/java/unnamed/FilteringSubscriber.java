/*
 * Filters a stream in two ways that share the predicate and the base class's done, sourceMode,
 * queue and downstream state. On the push path, matches tests each value and forwards it if
 * accepted, and onNext requests a replacement when a value is dropped. On the fused path, poll
 * drains the queue until an item passes the predicate or the queue is empty.
 */
package unnamed;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

/**
 * Passes values to the downstream {@code Subscriber} only if the given predicate accepts them.
 *
 * @param <T> the value type.
 */
public final class FilteringSubscriber<T> extends BasicFuseableSubscriber<T, T> implements Matcher2<T> {
    public final Filter<? super T> predicate;

    public FilteringSubscriber(Subscriber<? super T> subscriber, Filter<? super T> filter) {
        super(subscriber);
        this.predicate = filter;
    }

    @Override
    public final void onNext(T t) {
        // A rejected value used up one unit of demand without reaching downstream, so one more is
        // requested to keep the count balanced.
        if (!matches(t)) {
            this.subscription.request(1L);
        }
    }

    @Override
    public final boolean matches(T t) {
        if (this.done) {
            return false;
        }
        // Once fused, the value itself is not used here: a null signal tells downstream to poll,
        // and poll applies the predicate.
        if (this.sourceMode != 0) {
            this.downstream.onNext(null);
            return true;
        }
        boolean test;
        try {
            test = this.predicate.test(t);
        } catch (Throwable th) {
            // A throwing predicate is handed to fail and reported as matched, so onNext asks for
            // no replacement.
            fail(th);
            return true;
        }
        if (test) {
            this.downstream.onNext(t);
        }
        return test;
    }

    @Override
    public final T poll() throws IOException, NoSuchAlgorithmException {
        SimpleQueue<T> simpleQueue = this.queue;
        Filter<? super T> filter = this.predicate;
        while (true) {
            T poll = simpleQueue.poll();
            if (poll == null) {
                return null;
            }
            if (filter.test(poll)) {
                return poll;
            }
            // A rejected item is replaced from upstream only when sourceMode is 2; in other modes
            // poll just keeps draining the queue.
            if (this.sourceMode == 2) {
                simpleQueue.request(1L);
            }
        }
    }

    @Override
    public final int requestFusion(int mode) {
        return transitiveBoundaryFusion(mode);
    }
}
