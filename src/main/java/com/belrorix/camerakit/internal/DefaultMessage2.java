/*
 * Message builder that starts from the MessageDefaults2 default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultMessage2 extends MessageBuilder {
    public DefaultMessage2() {
        super(MessageDefaults2.getDefaultInstance());
    }
}
