/*
 * Singleton Processor2 whose two conversions return shared empty instances: EmptyConsumer as the
 * flowable side and EmptyStream as the observable side.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class EmptySource2 implements Processor2 {
    public static final EmptySource2 INSTANCE = new EmptySource2();
    @Override
    public final ValueConsumer3 toFlowable() {
        return EmptyConsumer.INSTANCE;
    }

    @Override
    public final Observable2 toObservable() {
        return EmptyStream.INSTANCE;
    }
}
