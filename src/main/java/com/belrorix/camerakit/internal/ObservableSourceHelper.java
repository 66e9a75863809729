package com.belrorix.camerakit.internal;

import unnamed.Observable2;

/** A source that can be turned into a stream. */
public interface ObservableSourceHelper {
    Observable2 fuseToObservable();
}
