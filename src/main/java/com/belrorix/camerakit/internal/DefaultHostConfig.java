/*
 * Message parser bound to the default KitServerEventBase instance, adding no behaviour.
 */
package com.belrorix.camerakit.internal;

public final class DefaultHostConfig extends AbstractMessageParser {

    public DefaultHostConfig() {
        super(KitServerEventBase.getDefaultInstance());
    }
}
