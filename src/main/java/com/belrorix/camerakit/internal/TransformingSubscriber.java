/*
 * When subscribed by a live emitter, schedules a TransformTask holding the emitter, handler and
 * tag through LensCore2.schedule, and passes the emitter and the result to
 * AtomicDisposableHelper.b.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class TransformingSubscriber implements Consumer2 {

    public final LensCore2 scheduler;
    public final Object tag;
    public final TransformHandler handler;

    public TransformingSubscriber(LensCore2 scheduler, TransformHandler handler, Object value) {
        this.scheduler = scheduler;
        this.tag = value;
        this.handler = handler;
    }

    @Override
    public final void subscribe(SourceEmitter downstream) {
        EmitterImpl subscriber = (EmitterImpl) downstream;
        // A disposed emitter gets nothing scheduled.
        if (subscriber.isDisposed()) {
            return;
        }
        AtomicDisposableHelper.b(subscriber, LensCore2.schedule(this.scheduler, new TransformTask(subscriber, this.handler, this.tag)));
    }
}
