/*
 * Loader that, when subscribed, subscribes a consumer built around this binder to the source's
 * publisher and stores the returned disposable in the given lock. The consumer receives this
 * binder, which gives it access to both the source and the downstream.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.atomic.AtomicReference;

public final class SubscriptionBinder2 implements Loader {

    public final FlowConverter source;
    public final DownstreamSubscriber downstream;
    @Override
    public final void subscribe(ConsumerLock lk) {
        DisposableHandle disposable = LensesUtils.requireNonNullState(source.delegate.publisher.subscribeTo(new AudioFrameConsumer<>(this)));
        // The double cast requires lk to be an EmitterReference whose runtime type is also an
        // AtomicReference; otherwise it throws ClassCastException.
        DisposableHelper.set((AtomicReference) (EmitterReference) lk, disposable);
    }
    public SubscriptionBinder2(FlowConverter source, DownstreamSubscriber downstream) {
        super();
        this.source = source;
        this.downstream = downstream;
    }
}
