package com.belrorix.camerakit.internal;

public interface ResultSource2 extends LifecycleBase {
    /** Where the source's inputs go. */
    ValueConsumer3 getConsumer();
}
