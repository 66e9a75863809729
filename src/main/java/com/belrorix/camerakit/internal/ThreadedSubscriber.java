/*
 * The scheduled unit is a PostIfNotDisposedAction holding the subscriber, the operation and the
 * tag. The value returned by LensCore2.schedule is then passed with the subscriber to
 * AtomicDisposableHelper.b.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/*
    Schedules the wrapped operation on subscription unless the subscriber is already disposed.
 */
public final class ThreadedSubscriber implements Consumer2 {

    public final LensCore2 scheduler;
    public final Object obj;
    public final OperationWrapper operation;

    public ThreadedSubscriber(final LensCore2 scheduler, final OperationWrapper transform,
                       final Object tag) {
        this.scheduler = scheduler;
        this.obj = tag;
        this.operation = transform;
    }

    @Override
    public final void onSubscribe(final ObservableEmitter q) {
        // The cast requires q to be an ObservableSubscriber.
        final ObservableSubscriber s = (ObservableSubscriber) q;
        // When s() is true the method returns before anything is scheduled.
        if (s.s()) {
            return;
        }
        AtomicDisposableHelper.b(s,
                LensCore2.schedule(this.scheduler, new PostIfNotDisposedAction(s, this.operation, this.obj)));
    }
}
