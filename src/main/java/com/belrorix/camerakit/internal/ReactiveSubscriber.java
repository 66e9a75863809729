/*
 * Consumer that takes a live subscriber and subscribes it to a source that LensCore2.bind builds
 * from the backing core and a LensTask holding the subscriber, scheduler and value.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ReactiveSubscriber implements Consumer2 {
    public final TaskScheduler action;
    public final LensCore2 backing;
    public final Object value;

    public ReactiveSubscriber(LensCore2 lensCore2, TaskScheduler taskScheduler, Object obj) {
        this.backing = lensCore2;
        this.value = obj;
        this.action = taskScheduler;
    }

    @Override
    public final void accept(SubscriberBase subscriberBase) {
        LensSubscriber lensSubscriber = (LensSubscriber) subscriberBase;
        // A disposed subscriber gets nothing, so no task is bound for it.
        if (lensSubscriber.isDisposed()) {
            return;
        }
        Observables.subscribeTo(lensSubscriber, LensCore2.bind(this.backing, new LensTask(lensSubscriber, this.action, this.value)));
    }
}
