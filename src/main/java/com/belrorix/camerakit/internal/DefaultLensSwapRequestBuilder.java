package com.belrorix.camerakit.internal;

public final class DefaultLensSwapRequestBuilder extends GeneratedMessageBuilder {
    public DefaultLensSwapRequestBuilder() {
        // Passes GeneratedMessageBuilder the default CheeriosFlightEvent instance as its starting message.
        super(CheeriosFlightEvent.getDefaultInstance());
    }

}
