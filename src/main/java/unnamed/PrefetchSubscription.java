/*
 * On each subscribeActual, subscribes a MergeSubscriber to the source of completable elements. The
 * MergeSubscriber is built from the emitter, the prefetch count and delayErrors, and delayErrors
 * is always false.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class PrefetchSubscription extends CompletableSource {

    public final Publisher2<? extends CompletableElement> source;
    public final int prefetch;
    public final boolean delayErrors;

    public PrefetchSubscription(Publisher2<? extends CompletableElement> source, int prefetch) {
        this.source = source;
        this.prefetch = prefetch;
        delayErrors = false;
    }

    @Override
    public final void subscribeActual(Emitter subscriber) {
        MergeSubscriber parent = new MergeSubscriber(subscriber, prefetch, delayErrors);
        source.subscribe(parent);
    }
}
