/*
 * Applies mapper to each item before passing it downstream, both on the push path and when a fused
 * consumer pulls items with poll. A null result from mapper is rejected as a failure.
 */
package unnamed;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class MapSubscriber2<T, U> extends FusionSubscriber<T, U> {
    public final ThrowingFunction<? super T, ? extends U> mapper;

    public MapSubscriber2(Observer3<? super U> downstream, ThrowingFunction<? super T, ? extends U> mapper) {
        super(downstream);
        this.mapper = mapper;
    }

    @Override
    public final int requestFusion2(int mode) {
        return requestFusion(mode);
    }

    @Override
    public final void onNext(T value) {
        if (done) {
            return;
        }
        // In a fused mode items are taken through poll, so onNext only signals with null.
        if (sourceMode != 0) {
            downstream.onNext(null);
            return;
        }
        U v;
        try {
            v = Preconditions3.checkNotNull(mapper.apply(value), "The mapper function returned a null value.");
        } catch (Throwable ex) {
            // Mapper failures end the stream through fail instead of reaching downstream as items.
            fail(ex);
            return;
        }
        downstream.onNext(v);
    }

    @Override
    public final U poll() throws IOException, NoSuchAlgorithmException {
        T t = queue.poll();
        if (t != null) {
            return Preconditions3.checkNotNull(mapper.apply(t), "The mapper function returned a null value.");
        }
        return null;
    }
}
