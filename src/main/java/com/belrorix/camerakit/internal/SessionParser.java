package com.belrorix.camerakit.internal;

public final class SessionParser extends AbstractMessageParser {

    public SessionParser() {
        super(KitEventAttachment.getDefaultInstance());
    }

}
