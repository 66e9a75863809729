/*
 * Exposes a shared stream of optional lens sources that starts with the MetricsReporter.INSTANCE
 * value. Each switch between a camera (OrganicSource) provider and any other provider emits either
 * the value from lensSource or that same MetricsReporter.INSTANCE value.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensSourceStream implements ValueProvider {
    public final Supplier lensSource;
    public final RefCountingObservable stream;

    public LensSourceStream(final ContentSource cameraLensSourceUseCase, Supplier lensSource) {
        Intrinsics2.checkParameterNotNull(cameraLensSourceUseCase, "cameraLensSourceUseCase");
        this.lensSource = lensSource;

        // distinctUntilChanged keeps consecutive providers of the same kind from producing
        // repeated values.
        final Observable2 observeFilterSource = EmptyStream.INSTANCE
            .map(source -> isCameraSource((BaseProvider) source))
            .distinctUntilChanged();

        this.stream = observeFilterSource
            .map(it -> resolveSource(this, (Boolean) it))
            .startWith(MetricsReporter.INSTANCE)
            .replay()
            .refCount();
    }

    public static final OptionalValue resolveSource(LensSourceStream owner, Boolean isCameraSource) {
        Intrinsics2.checkParameterNotNull(owner, "this$0");
        Intrinsics2.checkValueNotNull(isCameraSource, "it");
        // lensSource.get() runs on each switch to a camera provider, not once at construction.
        if (isCameraSource.booleanValue()) {
            return OptionalValue.of(owner.lensSource.get());
        } else {
            return MetricsReporter.INSTANCE;
        }
    }

    public static final Boolean isCameraSource(BaseProvider it) {
        return it instanceof OrganicSource;
    }

    @Override
    public final Object getStream() {
        RefCountingObservable stream = this.stream;
        Intrinsics2.checkValueNotNull(stream, "stream");
        return stream;
    }

}
