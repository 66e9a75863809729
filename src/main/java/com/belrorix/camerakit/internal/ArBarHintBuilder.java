/*
 * Turns each view stub emission into an inflated AR bar hint view and shares the result as a
 * reference-counted stream observed on a scheduler scoped to the camera component lifecycle.
 * attachToViewStub builds this pipeline once and stores it on the implementation subclass.
 * createViewObservable and bindView emit each inflated view and register a disposal action, and
 * notifyViewReady is what that action runs.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.R;
import unnamed.*;

public abstract class ArBarHintBuilder extends ComponentHolder2 {
    /**
     * Must be called on an ArBarHintBuilderImpl, because the pipeline is stored through that cast;
     * returns this so calls can be chained.
     */
    public final ArBarHintBuilder attachToViewStub(Observable2 viewStubObservable) {
        // The callsite label passed with the component lifecycle is a fixed string naming this
        // builder method.
        ExecutorCallsiteModule component =
                ((Schedulers3) ((CameraComponentModule2) ((StreamBindings) getParentComponent()).component).getSurfaceProvider())
                        .forCallsite(((CameraComponentModule2) ((StreamBindings) getParentComponent()).component)
                                        .getCameraComponentLifecycle(),
                                "ArBarHintComponent.Builder#attachToViewStub");
        Function12 asyncLayoutInflaterFactory =
                ((CameraComponentModule2) ((StreamBindings) getParentComponent()).component).asyncLayoutInflaterFactory;
        // A null factory fails here before the inflation spec is built; after inflation, switchMap
        // maps each view to its own inner stream from createViewObservable.
        Preconditions3.checkParameterNotNull(asyncLayoutInflaterFactory, "asyncLayoutInflaterFactory");
        ((ArBarHintBuilderImpl) this).viewObservable = AndroidExports.refCount(component,
                viewStubObservable.compose(new ViewInflationSpec((int) R.layout.lenses_camera_ar_bar_hint_view,
                        ValueListener.class, true,
                        asyncLayoutInflaterFactory,
                        null, false, false, false))
                        .switchMap(view -> createViewObservable((ValueListener) view)).observeOn(component.scheduler()));
        return this;
    }

    /**
     * Expects the emitter to be an ObservableSource2; the view is emitted at once, and
     * IdentityFunction2.INSTANCE reaches it only when that emitter's subscription is disposed.
     */
    public static final void bindView(ValueListener view, EventSink emitter) {
        ObservableSource2 observableSource2 = (ObservableSource2) emitter;
        observableSource2.emit(view);
        SubscriptionHelper.set(observableSource2, Disposables.fromAction(() -> notifyViewReady(view)));
    }

    /**
     * Each subscription creates a fresh emitter, so every subscriber triggers its own emit and its
     * own disposal action.
     */
    public static final BadgeState createViewObservable(ValueListener view) {
        return Observable2.create((SubscriptionFactory) emitter -> {
            bindView(view, emitter);
        });
    }

    public static final void notifyViewReady(ValueListener valueListener) {
        valueListener.accept(IdentityFunction2.INSTANCE);
    }
}
