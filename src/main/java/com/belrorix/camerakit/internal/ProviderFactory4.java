/*
 * Supplier whose index picks what get builds from the owning ObservableMerger: 0 a
 * TextInputPresenter, 1 a TextInputPreviewGate, 2 an ExecutorCallsiteModule. Each call reads the
 * module's fields and suppliers at that moment and returns a new object.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ProviderFactory4 implements Supplier3 {
    public final ObservableMerger module;
    public final int index;

    public ProviderFactory4(ObservableMerger module, int index) {
        this.module = module;
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0: {
                ObservableMerger owner = this.module;
                Observable2 viewProvider = owner.upstream;
                // Both suppliers are queried on every call and cast right away, so a wrong type
                // throws ClassCastException before the parameter checks.
                TextInputUseCase useCase = (TextInputUseCase) owner.mainSubscriber.get();
                QualifiedSchedulers qualifiedSchedulers = (QualifiedSchedulers) owner.retrySubscriber.get();
                Preconditions3.checkParameter(viewProvider, "viewProvider");
                Preconditions3.checkParameter(useCase, "useCase");
                Preconditions3.checkParameter(qualifiedSchedulers, "qualifiedSchedulers");
                return new TextInputPresenter(viewProvider, useCase, qualifiedSchedulers);
            }
            case 1: {
                ObservableMerger owner = this.module;
                // The core signal comes from the module's scheduler field cast to
                // CameraComponentModule2.
                Observable2 lensCore = ((CameraComponentModule2) owner.scheduler).getCoreSignal();
                Observable2 canShowPreview = owner.downstream;
                Preconditions3.checkParameter(lensCore, "lensCore");
                Preconditions3.checkParameter(canShowPreview, "canShowPreview");
                return new TextInputPreviewGate(lensCore, canShowPreview);
            }
            case 2: {
                ObservableMerger owner = this.module;
                SchedulersProvider schedulersProvider = ((CameraComponentModule2) owner.scheduler).getSurfaceProvider();
                ProjectEntity attributedFeature = FeatureAttribution.attributedFeature((CameraComponentModule2) owner.scheduler, schedulersProvider, "schedulersProvider", "attributedFeature");
                // The logger is tagged TextInputComponent and uses the shared Empty2 scheduler.
                // The module then pairs it with the provider's scheduler.
                AttributedFeatureLogger tracedCallback = new AttributedFeatureLogger(attributedFeature, CarouselUseCaseRegistry.listOf("TextInputComponent"), Empty2.INSTANCE);
                Schedulers3 schedulers = (Schedulers3) schedulersProvider;
                return new ExecutorCallsiteModule(tracedCallback, schedulers.scheduler);
            }
            default:
                // Any index other than 0, 1 or 2 fails with an AssertionError carrying that index.
                // For example, index 3 fails on the first get.
                throw new AssertionError(this.index);
        }
    }
}
