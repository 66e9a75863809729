package com.belrorix.camerakit.internal;

public final class AppEventBaseParser extends Builder {

    public AppEventBaseParser() {
        super(BitmojiAnalyticsEvent.getDefaultInstance());
    }
}
