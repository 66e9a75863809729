/*
 * Singleton ScreenProvider whose two factory methods return method references that pass their
 * argument through unchanged. The camera config casts an AbstractFlowable to ReactivePublisher,
 * and the request function casts a SingleItemStream to sl7.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CameraFunctionFactory implements ScreenProvider {

    @Override
    public final cu3 cameraConfig() {
        return (cu3) CameraFunctionFactory::adaptInput;
    }

    @Override
    public final hm7 createRequest(BufferPolicy bufferPolicy) {
        // The bufferPolicy argument is not used, so every policy yields the same identity
        // function.
        return (hm7) CameraFunctionFactory::adaptRequest;
    }

    public static final ReactivePublisher adaptInput(AbstractFlowable request) {
        return request;
    }

    public static final sl7 adaptRequest(SingleItemStream request) {
        return request;
    }

    /**
     * Shared instance, created once in the static initializer.
     */
    public static final CameraFunctionFactory INSTANCE;

    static {
        INSTANCE = new CameraFunctionFactory();
    }
}
