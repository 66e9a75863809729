/*
 * Maps a ViewGroup to the delegate's observable for it, composed with a ScheduledOperator when the
 * delegate has a scheduler.
 */
package com.belrorix.camerakit.internal;

import android.view.ViewGroup;
import unnamed.*;

public final class ViewParentMapper implements IoThrowingFunction {
    public final ViewParentSource delegate;

    public ViewParentMapper(ViewParentSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        ViewParentSource source = this.delegate;
        Preconditions3.checkValueNotNull(viewGroup, "viewParent");
        Observable2 observable = source.observe(viewGroup);
        Scheduler2 scheduler = this.delegate.scheduler;
        // With no scheduler, the delegate's observable is returned unchanged.
        if (scheduler == null) {
            return observable;
        }
        ViewParentOperator operator = ViewParentOperator.INSTANCE;
        return observable.compose(new ScheduledOperator(scheduler, operator));
    }
}
