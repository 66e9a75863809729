/*
 * Applies a mapper to each upstream item and hands the result to a conditional downstream, turning
 * a null result into an error; in fused mode mapping happens later, when downstream polls.
 */
package unnamed;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class MapConditionalSubscriber<T, U> extends BasicFuseableConditionalSubscriber<T, U> {
    public final Function5<? super T, ? extends U> mapper;

    public MapConditionalSubscriber(ConditionalSubscriber<? super U> actual, Function5<? super T, ? extends U> mapper) {
        super(actual);
        this.mapper = mapper;
    }

    @Override
    public final int requestFusion(int mode) {
        return transitiveBoundaryFusion(mode);
    }

    @Override
    public final void onNext(T t) {
        if (!this.done) {
            // When fused, items wait in the queue; the null onNext only tells downstream to drain,
            // and poll maps each item it pulls.
            if (sourceMode != 0) {
                downstream.onNext(null);
                return;
            }
            U v;
            try {
                // A null from the mapper is an error like any throw, and fail ends the stream
                // instead of passing anything on.
                v = Preconditions3.checkNotNull(mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable ex) {
                fail(ex);
                return;
            }
            downstream.onNext(v);
        }
    }

    @Override
    public final boolean tryOnNext(T t) {
        if (this.done) {
            return false;
        }
        U v;
        try {
            v = Preconditions3.checkNotNull(mapper.apply(t), "The mapper function returned a null value.");
        } catch (Throwable ex) {
            fail(ex);
            // True reports the item as taken rather than filtered out, after the failure has ended
            // the stream.
            return true;
        }
        return downstream.tryOnNext(v);
    }

    @Override
    public final U poll() throws IOException, NoSuchAlgorithmException {
        // An empty queue gives null, which is returned as is without calling the mapper.
        T t = queue.poll();
        return t != null ? Preconditions3.checkNotNull(mapper.apply(t), "The mapper function returned a null value.") : null;
    }
}
