/*
 * Concrete GeneratedMessageBase built around another message type's shared default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultRequestMessage extends GeneratedMessageBase {
    public DefaultRequestMessage() {
        super(CheeriosFlightEvent4.getDefaultInstance());
    }
}
