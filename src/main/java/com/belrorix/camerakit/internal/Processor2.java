package com.belrorix.camerakit.internal;

import unnamed.Observable2;

/** A processor with its input consumer and its output stream. */
public interface Processor2 {
    ValueConsumer3 toFlowable();

    Observable2 toObservable();
}
