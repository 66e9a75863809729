package com.belrorix.camerakit.internal;

/**
 * Where the camera's layout widgets are attached: the placements of the carousel's configuration
 * and the default one ({@link DefaultStateHolder}); placements key the maps of view stubs.
 */
public abstract class CarouselPlacement {
    public CarouselPlacement(int unused) {
    }
}
