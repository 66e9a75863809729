/*
 * Subclass of GeneratedMessageBase constructed around CaptureInfo's shared default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultCaptureLite extends GeneratedMessageBase {
    public DefaultCaptureLite() {
        super(CaptureInfo.getDefaultInstance());
    }
}
