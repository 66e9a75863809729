/*
 * Message parser bound to TransportMessage's default instance, with nothing added.
 */
package com.belrorix.camerakit.internal;

public final class DefaultTransportFactory extends AbstractMessageParser {
    public DefaultTransportFactory() {
        super(TransportMessage.getDefaultInstance());
    }
}
