/*
 * Applies a throwing mapper to each upstream value and passes the result downstream, turning null
 * results into errors. In fused mode onNext only signals with null and mapping happens when the
 * downstream pulls through poll.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class MapSubscriber<T, U> extends FuseableSubscriberBase<T, U> {

    public final ThrowingFunction<? super T, ? extends U> mapper;

    public MapSubscriber(Subscriber2<? super U> subscriber, ThrowingFunction<? super T, ? extends U> function) {
        super(subscriber);
        mapper = function;
    }

    @Override
    public final int requestFusion(int i) {
        return transitiveBoundaryFusion(i);
    }

    @Override
    public final U poll() throws IOException, NoSuchAlgorithmException {
        T poll = queue.poll();
        // A null from the queue is passed through as no value; a null from the mapper throws
        // instead.
        return poll != null ? Preconditions3.checkNotNull(mapper.apply(poll), "The mapper function returned a null value.") : null;
    }

    @Override
    public final void onNext(T t) {
        if (!done) {
            // When sourceMode is non-zero, onNext forwards a null signal without calling the
            // mapper; values are mapped later in poll.
            if (sourceMode != 0) {
                downstream.onNext(null);
                return;
            }
            Object result;
            try {
                result = Preconditions3.checkNotNull(mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable th) {
                // The mapper's exception is routed to fail and nothing is emitted for that value.
                fail(th);
                return;
            }
            downstream.onNext((U) result);
        }
    }
}
