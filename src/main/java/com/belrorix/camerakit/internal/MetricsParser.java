/*
 * Message parser bound to the KitSessionMessage default instance.
 */
package com.belrorix.camerakit.internal;

public final class MetricsParser extends AbstractMessageParser {

    public MetricsParser() {
        super(KitSessionMessage.getDefaultInstance());
    }

}
