/*
 * Wires up the snappables composite view stream. bindView inflates
 * R.layout.lenses_camera_snappables_composite_view into a ViewGroup through
 * ViewInflationTransformer. It moves delivery onto the observe-on scheduler of an executor module
 * made from the parent component, shares the result through StreamsHelper.share, and stores it in
 * frameStream. It assumes the parent component is a CameraComponentModule2 and this object is a
 * LensModelBuilder; otherwise the casts throw ClassCastException.
 */
package com.belrorix.camerakit.internal;

import android.view.ViewGroup;

import com.belrorix.camerakit.R;
import unnamed.*;

public abstract class SnappablesCompositeBinder extends ComponentHolder2 {
    public final SnappablesCompositeBinder bindView(Observable snappablesCompositeViewStream) {
        ProjectEntity cameraComponentLifecycle = ((CameraComponentModule2) this.getParentComponent()).getCameraComponentLifecycle();
        ExecutorCallsiteModule executorCallsiteModule = ((ExecutorCallsiteModuleFactory) cameraComponentLifecycle).create(((CameraComponentModule2) this.getParentComponent()).getSurfaceProvider(), "");

        AsyncLayoutInflaterFactory asyncLayoutInflaterFactory = ((CameraComponentModule2) this.getParentComponent()).asyncLayoutInflaterFactory;
        Preconditions3.c(asyncLayoutInflaterFactory, "asyncLayoutInflaterFactory");
        Observable snappableStream = snappablesCompositeViewStream.a(new ViewInflationTransformer(R.layout.lenses_camera_snappables_composite_view, ViewGroup.class, true, asyncLayoutInflaterFactory, null, true, false, false)).b(executorCallsiteModule.getObserveOnScheduler());

        ((LensModelBuilder) this).frameStream = StreamsHelper.share(executorCallsiteModule, snappableStream);

        return this;
    }
}
