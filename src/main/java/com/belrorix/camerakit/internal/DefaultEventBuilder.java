/*
 * Builder seeded with DefaultEvent's default instance through the GeneratedMessageBase
 * constructor.
 */
package com.belrorix.camerakit.internal;

public final class DefaultEventBuilder extends GeneratedMessageBase {
    public DefaultEventBuilder() {
        super(DefaultEvent.getDefaultInstance());
    }
}
