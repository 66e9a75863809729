package com.belrorix.camerakit.internal;

public final class SpotlightRequestParser extends AbstractMessageParser {
    public SpotlightRequestParser() {
        super(ExperimentLoggingInfo.getDefaultInstance());
    }
}
