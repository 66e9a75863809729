package com.belrorix.camerakit.internal;

import unnamed.*;

public final class AppEventBaseParser extends Builder {

    public AppEventBaseParser() {
        super(BitmojiAnalyticsEvent.getDefaultInstance());
    }
}
