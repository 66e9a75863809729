/*
 * Subscriber that does nothing until subscribed. Each subscription then subscribes to the wrapped
 * source with a new TransformingObserver, built from the downstream observer and the stored
 * transformer.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class TransformingSource extends AbstractSubscriber {
    public final AbstractSubscriber source;
    public final IoThrowingFunction transformer;

    public TransformingSource(AbstractSubscriber source, IoThrowingFunction transformer) {
        this.source = source;
        this.transformer = transformer;
    }

    @Override
    public final void subscribeActual(EventObserver2 observer) {
        this.source.subscribe(new TransformingObserver(observer, this.transformer));
    }
}
