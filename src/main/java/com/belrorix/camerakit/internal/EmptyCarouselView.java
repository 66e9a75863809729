package com.belrorix.camerakit.internal;

/** The carousel view of the empty result source: it builds the empty result. */
public enum EmptyCarouselView implements Builder3 {
    INSTANCE;

    @Override
    public Object build() {
        return EmptyBuildResult.INSTANCE;
    }
}
