package com.belrorix.camerakit.internal;

public final class LensSerializer extends AbstractMessageParser {
    public LensSerializer() {
        super(Lens.getDefaultInstance());
    }
}
