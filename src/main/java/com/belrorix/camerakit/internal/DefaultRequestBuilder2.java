/*
 * Message parser preset to RequestMessage's default instance, with no added behavior.
 */
package com.belrorix.camerakit.internal;

public final class DefaultRequestBuilder2 extends AbstractMessageParser {

    public DefaultRequestBuilder2() {
        super(RequestMessage.defaultInstance());
    }
}
