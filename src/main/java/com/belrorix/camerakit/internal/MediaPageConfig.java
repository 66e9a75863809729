package com.belrorix.camerakit.internal;

/** The paging of a media page: the next page loads on each signal. */
public abstract class MediaPageConfig {
    public MediaPageConfig(int marker) {
    }

    public abstract ObservableBridge getLoadNextPageSignal();
}
