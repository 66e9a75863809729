package com.belrorix.camerakit.internal;

/**
 * What {@link ContentLoaderBuilderFactory} builds: the camera's touch view, made on first use by
 * its lazy source.
 */
public final class ContentLoader2 {
    public final ValueHolder3 source;

    public ContentLoader2(ValueHolder3 source) {
        this.source = source;
    }
}
