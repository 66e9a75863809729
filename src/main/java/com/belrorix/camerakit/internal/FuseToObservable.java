package com.belrorix.camerakit.internal;

/** Work without items that can also be had as a stream: {@link #a()} gives that stream. */
public interface FuseToObservable {
    ObservableBridge a();
}
