/*
 * Observable that hands each new observer a Dispatch, then runs the subscription work as a
 * DispatchRunnable2 on the executor-backed scheduler.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

public final class SubscribeTransformObserver extends SchedulerBackedObservable {
    public final Scheduler2 source;

    public SubscribeTransformObserver(ConfigMarker2 configMarker2, ExecutorSchedulerWrapper executorSchedulerWrapper) {
        super(configMarker2);
        this.source = executorSchedulerWrapper;
    }

    @Override
    public final void subscribeObserver(Observer3 observer3) {
        Dispatch dispatch = new Dispatch(observer3);
        // The observer gets its Dispatch before any work is scheduled.
        observer3.onSubscribe(dispatch);
        ResultReference resource = dispatch.resource;
        Result2 scheduled = this.source.schedule(new DispatchRunnable2(dispatch, this.scheduler));
        // The scheduled task's handle is stored in the Dispatch's resource reference.
        Observables.set((AtomicReference) resource, scheduled);
    }
}
