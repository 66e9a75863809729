/*
 * Parser base bound to the PayloadMessage default instance, which it passes to
 * GeneratedMessageBase.
 */
package com.belrorix.camerakit.internal;

public final class DefaultMessageParser extends GeneratedMessageBase {

    public DefaultMessageParser() {
        super(PayloadMessage.getDefaultInstance());
    }
}
