package com.belrorix.camerakit.internal;

/**
 * The default placement of the layout widgets; INSTANCE is the shared instance.
 */
public final class DefaultStateHolder extends CarouselPlacement {
    public static final DefaultStateHolder INSTANCE = new DefaultStateHolder();

    public DefaultStateHolder() {
        super(0);
    }
}
