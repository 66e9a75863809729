/*
 * Message parser built on the ActionResultEvent default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultCallOptionsA
    extends AbstractMessageParser {
    public DefaultCallOptionsA() {
        super(ActionResultEvent.getDefaultInstance());
    }
}
