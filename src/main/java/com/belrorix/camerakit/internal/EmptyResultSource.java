package com.belrorix.camerakit.internal;

/**
 * Builder that ignores the events it is given, binding to the shared EmptyCarouselView and
 * building the shared EmptyBuildResult.
 */
public final class EmptyResultSource implements Builder2 {

    @Override
    public final Builder3 bind(LazyObservable events) {
        return EmptyCarouselView.INSTANCE;
    }

    @Override
    public final Object build() {
        return EmptyBuildResult.INSTANCE;
    }
}
