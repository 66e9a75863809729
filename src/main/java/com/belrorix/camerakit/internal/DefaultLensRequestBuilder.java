package com.belrorix.camerakit.internal;

public final class DefaultLensRequestBuilder extends GeneratedMessageBuilder {
    public DefaultLensRequestBuilder() {
        // Passes GeneratedMessageBuilder the default SuggestedFriendImpressionEvent instance as its starting message.
        super(SuggestedFriendImpressionEvent.getDefaultInstance());
    }

}
