/*
 * Wires a view stub stream to inflation of the loading overlay layout as a LoadingOverlayView,
 * observed on a callsite-scoped scheduler and shared by reference counting. attachTo routes to
 * attachToViewStub, which stores that pipeline on the LoadingOverlayBuilderImpl subclass and
 * returns this.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.R;
import unnamed.*;

public abstract class LoadingOverlayBuilder extends ComponentHolder2 implements Builder2 {
    @Override
    public final Builder3 attachTo(RefCountingObservable refCountingObservable) {
        // Casts the argument to Observable2, so it must be one.
        return attachToViewStub((Observable2) refCountingObservable);
    }

    public final LoadingOverlayBuilder attachToViewStub(Observable2 observable2) {
        ExecutorCallsiteModule callsite = ((Schedulers3) ((CameraComponentModule2) getParentComponent()).getSurfaceProvider())
                .forCallsite(((CameraComponentModule2) getParentComponent()).getCameraComponentLifecycle(),
                        "LoadingOverlayComponent.Builder#attachToViewStub");
        Function12 asyncLayoutInflaterFactory = ((CameraComponentModule2) getParentComponent()).asyncLayoutInflaterFactory;
        // Fails on a null factory before anything is stored; unlike the AR bar hint builder,
        // inflated views pass straight through without a per-view inner stream.
        Preconditions3.checkParameterNotNull(asyncLayoutInflaterFactory, "asyncLayoutInflaterFactory");
        ((LoadingOverlayBuilderImpl) this).viewObservable = AndroidExports.refCount(callsite,
                observable2.compose(new ViewInflationSpec(R.layout.lenses_lens_loading_overlay_view, LoadingOverlayView.class, true,
                                asyncLayoutInflaterFactory, null, false, true, false))
                        .observeOn(callsite.scheduler()));
        return this;
    }
}
