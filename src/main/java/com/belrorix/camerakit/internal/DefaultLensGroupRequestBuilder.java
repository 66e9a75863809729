package com.belrorix.camerakit.internal;

public final class DefaultLensGroupRequestBuilder extends GeneratedMessageBuilder {
    public DefaultLensGroupRequestBuilder() {
        // Passes GeneratedMessageBuilder the default AuthEventRequest instance as its starting message.
        super(AuthEventRequest.getDefaultInstance());
    }
}
