/*
 * Binds the locked-camera composite layout by getting schedulers for the parent's attributed
 * feature, composing the given stream with an inflate spec for the layout and moving results onto
 * the callback scheduler. The bound stream is stored on the component, and this is returned for
 * chaining.
 */
package com.belrorix.camerakit.internal;

import android.view.ViewGroup;

import com.belrorix.camerakit.R;
import unnamed.*;

public abstract class LockedCameraCompositeView extends ComponentHolder {
    public final LockedCameraCompositeView bindView(EventStream observable) {
        SchedulerConfiguration configuration = ((ArBarViewComponent) getParentComponent()).getConfiguration();
        AttributedFeature feature = ((ArBarViewComponent) getParentComponent()).getAttributedFeature();
        FeatureSchedulers schedulers = ((DefaultSchedulerConfiguration) configuration).forFeature(feature, "");
        int lenses_camera_locked_composite_view = R.layout.lenses_camera_locked_composite_view;
        UnaryFunction inflaterFactory = ((ArBarViewComponent) getParentComponent()).getAsyncLayoutInflaterFactory();
        KotlinChecks.checkParameterNotNull(inflaterFactory, "asyncLayoutInflaterFactory");
        ((LockedCameraCompositeComponent) this).viewStream = ViewStreams.bind(schedulers, observable.compose(new InflateLayoutSpec(lenses_camera_locked_composite_view, ViewGroup.class, true, inflaterFactory, null, true, false, false)).observeOn(schedulers.callbackScheduler()));
        return this;
    }
}
