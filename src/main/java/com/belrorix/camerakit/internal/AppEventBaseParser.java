/*
 * GeneratedMessageBase subclass constructed around the default instance of the analytics event
 * message type.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class AppEventBaseParser extends GeneratedMessageBase {

    public AppEventBaseParser() {
        super(BitmojiAnalyticsEvent.getDefaultInstance());
    }
}
