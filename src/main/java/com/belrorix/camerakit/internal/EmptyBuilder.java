/*
 * Builder for EmptyMessage, starting from that message's default instance.
 */
package com.belrorix.camerakit.internal;

public final class EmptyBuilder extends GeneratedMessageBase {
    public EmptyBuilder() {
        super(EmptyMessage.getDefaultInstance());
    }
}
