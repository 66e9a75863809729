/*
 * Subclass of AbstractMessageParser built on SourceMessage's default instance, adding no other
 * behavior.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSource extends AbstractMessageParser {
    public DefaultSource() {
        super(SourceMessage.defaultInstance());
    }
}
