/*
 * GeneratedMessageBase subclass seeded with LandingTriggerEvent's default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultMessageSchema2 extends GeneratedMessageBase {

    public DefaultMessageSchema2() {
        super(LandingTriggerEvent.getDefaultInstance());
    }
}
