/*
 * Maps a ViewStub to the Observable produced by inflating it through the owning ViewStubBinder.
 * When the binder has a scheduler, the result is composed with a SchedulerTransformer built from
 * that scheduler and ViewStubCallback.INSTANCE.
 */
package com.belrorix.camerakit.internal;

import android.view.ViewStub;
import unnamed.*;

public final class ViewStubLoader implements IoThrowingFunction {
    public final ViewStubBinder owner;

    public ViewStubLoader(ViewStubBinder viewStubBinder) {
        this.owner = viewStubBinder;
    }

    @Override
    public final Object apply(Object obj) {
        ViewStub viewStub = (ViewStub) obj;
        ViewStubBinder binder = this.owner;
        Intrinsics2.checkNotNullExpressionValue(viewStub, "viewStub");
        Observable2 observable = binder.inflate(viewStub);
        // The owner's scheduler is read on each call, so the latest value at that moment decides
        // whether the transform is added.
        Scheduler2 scheduler2 = this.owner.scheduler;
        if (scheduler2 != null) {
            observable = observable.compose(new SchedulerTransformer(scheduler2, ViewStubCallback.INSTANCE));
        }
        return observable;
    }
}
