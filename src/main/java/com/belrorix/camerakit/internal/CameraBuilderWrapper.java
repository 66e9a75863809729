/*
 * Builder that assembles a camera instance from a provider builder, a camera use case and a
 * scheduler. Each build call creates a fresh CameraUseCaseBuilder. That builder is wrapped in a
 * LazyBuilderValue and a Lazy3, and the CameraInstance receives both the builder and the Lazy3.
 * bindScope forwards the scope to the provider builder and returns this wrapper.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CameraBuilderWrapper implements Builder2 {

    public final Builder2 cameraProviderBuilder;

    public final CameraUseCase cameraUseCase;

    public final Scheduler2 scheduler;

    public CameraBuilderWrapper(
            final Builder2 cameraProviderBuilder,
            final CameraUseCase cameraUseCase,
            final CameraScheduler scheduler
    ) {
        // All three arguments are null-checked up front. The provider builder is reported under
        // the name "delegate".
        Preconditions3.checkNotNullParameter(cameraProviderBuilder, "delegate");
        Preconditions3.checkNotNullParameter(cameraUseCase, "cameraUseCase");
        Preconditions3.checkNotNullParameter(scheduler, "scheduler");
        this.cameraProviderBuilder = cameraProviderBuilder;
        this.cameraUseCase = cameraUseCase;
        this.scheduler = scheduler;
    }

    @Override
    public final Object build() {
        final CameraUseCaseBuilder useCaseBuilder =
                new CameraUseCaseBuilder(cameraUseCase, cameraProviderBuilder, scheduler);
        final LazyBuilderValue builderValue = new LazyBuilderValue(useCaseBuilder);
        final Lazy3 lazy = new Lazy3(builderValue, null);
        return new CameraInstance(
                useCaseBuilder,
                lazy
        );
    }

    @Override
    public final Builder3 bindScope(final LazyScope scope) {
        cameraProviderBuilder.bindScope(scope);
        return this;
    }

}
