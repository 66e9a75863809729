package com.belrorix.camerakit.internal;

/**
 * Parser constructed from the default CameraEventBase message instance.
 */
public final class CameraEventSchema extends AbstractMessageParser {
    public CameraEventSchema() {
        super(CameraEventBase.getDefaultInstance());
    }
}
