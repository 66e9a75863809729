/*
 * A supplier whose kind selects what get builds from the shared StreamHolder module. Kind 0 gives
 * a LensesStatusUseCase and kind 1 gives a scheduler set qualified for the component lifecycle.
 * Kind 2 gives a LensesStatusPresenter. Each branch reads its inputs from the module's fields or
 * suppliers at call time and checks them for null before constructing, so every call to get
 * returns a newly built object.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ComponentProvider10 implements Supplier3 {
    public final StreamHolder module;
    public final int kind;

    public  ComponentProvider10(StreamHolder module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public final Object get() {

        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                StreamHolder streamHolder = this.module;
                ProjectEntity attributedFeature = ((CameraComponentModule2) streamHolder.repository).getCameraComponentLifecycle();
                SchedulersProvider schedulersProvider = ((CameraComponentModule2) streamHolder.repository).getSurfaceProvider();
                Preconditions3.checkParameterNotNull(attributedFeature, "attributedFeature");
                Preconditions3.checkParameterNotNull(schedulersProvider, "schedulersProvider");
                // Ties the schedulers to the lifecycle under the name LensesStatusComponent.
                return ((Schedulers3) schedulersProvider).qualifiedFor(attributedFeature, "LensesStatusComponent");
            } else if (i == 2) {
                StreamHolder streamHolder2 = this.module;
                // second and first are read through their own get on every call instead of being
                // cached here.
                CompositeMarker compositeMarker = (CompositeMarker) streamHolder2.second.get();
                Observable2 viewProvider = streamHolder2.logger;
                QualifiedSchedulers qualifiedSchedulers = (QualifiedSchedulers) streamHolder2.first.get();
                Preconditions3.checkParameterNotNull(compositeMarker, "useCase");
                Preconditions3.checkParameterNotNull(viewProvider, "viewProvider");
                Preconditions3.checkParameterNotNull(qualifiedSchedulers, "qualifiedSchedulers");
                return new LensesStatusPresenter(compositeMarker, viewProvider, qualifiedSchedulers);
            } else {
                // Any other kind, for example 3, throws AssertionError carrying the kind value.
                throw new AssertionError(this.kind);
            }
        } else {
            StreamHolder streamHolder3 = this.module;
            QueryExecutor lensRepository = streamHolder3.scheduler;
            QualifiedSchedulers qualifiedSchedulers2 = (QualifiedSchedulers) streamHolder3.first.get();
            Preconditions3.checkParameterNotNull(lensRepository, "lensRepository");
            Preconditions3.checkParameterNotNull(qualifiedSchedulers2, "qualifiedSchedulers");
            return new LensesStatusUseCase(lensRepository, qualifiedSchedulers2);
        }
    }
}
