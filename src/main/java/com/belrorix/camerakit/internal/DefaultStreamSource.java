/*
 * Message parser preset to StreamSourceMessage's default instance, with no added behavior.
 */
package com.belrorix.camerakit.internal;

public final class DefaultStreamSource extends AbstractMessageParser {

    public DefaultStreamSource() {
        super(StreamSourceMessage.defaultInstance());
    }
}
